/*
 * Contract for editing a stored list of course names, individually or by rewriting.
 */
package myplugin;

import java.util.ArrayList;

public interface IWriter {

	void addCourse(String courseName);

	void append(String courseName, String file);

	void write(ArrayList<String> currentList, String file);

	void readCourses();

	void dropCourses(String[] courses);

}
