package myextension;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;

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
			// Resolving the bundle entry gives a local file URL, so it can be opened as a File.
			file = new File(FileLocator.resolve(url).toURI());
			// The true flag appends, so each call adds one line after the existing courses instead
			// of replacing them.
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
	public void dropCourses(String[] course) 
	{
		throw new Error("Unresolved compilation problems: \n\tSyntax error, insert \"Finally\" to complete TryStatement\n\tSyntax error, insert \"}\" to complete Block\n");
	}

}
