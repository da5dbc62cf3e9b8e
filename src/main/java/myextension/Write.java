/*
 * Maintains a shared course list kept in the commonClassList entry of the CourseRegistration
 * bundle, one name per line: addCourse appends a name, and dropCourses rewrites the file without
 * the given names. Both resolve the entry to a local file through FileLocator and print exceptions
 * instead of throwing them.
 */
package myextension;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import myplugin.IWriter;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class Write implements IWriter {
	
	@Override
	public void addCourse(String courseName) {
		Bundle bundle = Platform.getBundle("CourseRegistration");
		URL url = bundle.getEntry("commonClassList");
		File file = null;
		
		try {
			file = new File(FileLocator.resolve(url).toURI());
			// The true flag opens the file in append mode, so existing courses stay and the new
			// name goes at the end.
			PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(file, true)));
			out.print(courseName + "\n");
			out.close();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	@Override
	public void append(String courseName, String file) {

	}

	@Override
	public void write(ArrayList<String> currentList, String file) {

	}

	@Override
	public void readCourses() {

	}

	@Override
	public void dropCourses(String[] courses) 
	{
		Bundle bundle = Platform.getBundle("CourseRegistration");
		URL url = bundle.getEntry("commonClassList");
		StringBuilder kept = new StringBuilder();

		try {
			File file = new File(FileLocator.resolve(url).toURI());
			BufferedReader in = new BufferedReader(new FileReader(file));
			String line = in.readLine();
			while (line != null) {
				// Matching is exact and whole-line; for example, with courses {"Math"} the lines
				// "Math " and "math" are both kept.
				if (!Arrays.asList(courses).contains(line)) {
					kept.append(line + "\n");
				}
				line = in.readLine();
			}
			in.close();
			// The reader is closed first, and the file is then reopened without append, which
			// truncates it before only the kept lines are written.
			PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(file)));
			out.print(kept);
			out.close();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

}
