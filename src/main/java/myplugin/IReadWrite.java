/*
 * Writes text, reporting success as a boolean, and reads content back as strings.
 */
package myplugin;

import java.util.ArrayList;

public interface IReadWrite {

	boolean writeWhenEmpty(String data);

	ArrayList<String> read();

}
