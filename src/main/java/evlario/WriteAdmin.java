/*
 * Saves a string to one fixed desktop text file and reads that file back line by line; because
 * both methods use the same path, read returns what writeWhenEmpty last stored.
 */
package evlario;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import myplugin.IReadWrite;

public class WriteAdmin implements IReadWrite {

	public boolean writeWhenEmpty(String data) {

		boolean flag = false;

		try {

			File file = new File("C:\\Users\\someuser\\Desktop\\new.txt");
			// FileWriter without an append flag truncates the file, so each call replaces any
			// earlier content.
			FileWriter fileWriter = new FileWriter(file);
			BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
			bufferedWriter.write(data);
			bufferedWriter.close();
			flag = true;

		} catch (IOException ex) {
			ex.printStackTrace();
			flag = false;
		}
		return flag;

	}

	// Each line read is followed by a separate "\n" entry.
	public ArrayList<String> read() {

		ArrayList<String> list = new ArrayList<String>();

		try {

			BufferedReader bf = new BufferedReader(new FileReader(
					"C:\\Users\\someuser\\Desktop\\new.txt"));
			String line = bf.readLine();

			while (line != null) {

				list.add(line);
				list.add("\n");
				line = bf.readLine();
			}
			bf.close();

		} catch (IOException ex) {
			// On a read error, the lines gathered so far are still returned, which gives an empty
			// list if the file cannot be opened.
			ex.printStackTrace();

		}

		return list;

	}

}
