/*
 * Runs Main's add and drop commands against the course list file, comparing it to a snapshot taken
 * first. It also exercises WriteAdmin directly, checking the value returned on an empty read, a
 * successful write and a blocked write. An after-test hook removes the admin file between runs.
 */
package myplugin;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import evlario.WriteAdmin;

public class MainTest {

	private Path list = new File("target/classes/commonClassList").toPath();
	private File admin = new File("C:\\Users\\someuser\\Desktop\\new.txt");

	@Test
	public void addsAndDropsCourses() throws Exception {
		// Snapshot lets assertions hold whatever the list already held.
		String before = Files.readString(list);
		Main.main(new String[] { "add", "Algebra" });
		Main.main(new String[] { "add", "Biology" });
		assertEquals(before + "Algebra\nBiology\n", Files.readString(list));
		// Dropping an absent name, Chemistry, leaves other entries intact.
		Main.main(new String[] { "drop", "Algebra", "Chemistry" });
		assertEquals(before + "Biology\n", Files.readString(list));
		Main.main(new String[] { "drop", "Biology" });
		assertEquals(before, Files.readString(list));
	}

	@Test
	public void writesAndReadsAdminFile() {
		WriteAdmin writeAdmin = new WriteAdmin();
		assertEquals(0, writeAdmin.read().size());
		assertEquals(true, writeAdmin.writeWhenEmpty("one\ntwo"));
		// Newlines come back as separate entries, with a trailing "\n" added.
		assertEquals(Arrays.asList("one", "\n", "two", "\n"), writeAdmin.read());
		admin.delete();
		// A directory at that path makes the write fail.
		admin.mkdir();
		assertEquals(false, writeAdmin.writeWhenEmpty("one"));
	}

	@After
	public void removeAdminFile() {
		admin.delete();
	}

}
