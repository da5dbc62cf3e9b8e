/*
 * Starts an embedded OSGi framework, installs this program's own code location and every classpath
 * jar as bundles, then loads a writer and an admin implementation from the first bundle. The first
 * argument picks one command, which runs once before the framework is stopped. Bundle classes are
 * cast to interfaces defined here, so the package delegation settings must stay in place for those
 * casts to hold.
 */
package myplugin;

import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

public class Main {

	public static void main(String[] args) throws Exception {
		Map<String, String> config = new HashMap<String, String>();
		// Delegating package myplugin to the parent, with the framework loader as parent, makes
		// bundle classes share Main's IWriter and IReadWrite.
		config.put("org.osgi.framework.bootdelegation", "myplugin");
		config.put("osgi.parentClassloader", "fwk");
		config.put("org.osgi.framework.storage", "target/osgi");
		// Daemon framework threads cannot keep the JVM alive after main returns.
		config.put("osgi.framework.activeThreadType", "daemon");
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
		framework.start();
		// The "reference:" prefix installs the location in place rather than copying it into
		// storage.
		Bundle bundle = framework.getBundleContext().installBundle("reference:" + Main.class.getProtectionDomain().getCodeSource().getLocation());
		for (URL manifest : Collections.list(Main.class.getClassLoader().getResources("META-INF/MANIFEST.MF"))) {
			String location = manifest.toString();
			if (location.startsWith("jar:")) {
				try {
					// Strips "jar:" and the entry path, e.g.
					// "jar:file:/a.jar!/META-INF/MANIFEST.MF" becomes "file:/a.jar".
					framework.getBundleContext().installBundle(location.substring(4, location.indexOf("!/")));
				} catch (BundleException e) {
					// org.eclipse.osgi is the system bundle
				}
			}
		}
		IWriter writer = (IWriter) bundle.loadClass("myextension.Write").getDeclaredConstructor().newInstance();
		IReadWrite admin = (IReadWrite) bundle.loadClass("evlario.WriteAdmin").getDeclaredConstructor().newInstance();
		// Empty args throws here; "add" and "write" also need args[1], and an unknown command only
		// stops the framework.
		if (args[0].equals("add")) {
			writer.addCourse(args[1]);
		} else if (args[0].equals("drop")) {
			writer.dropCourses(Arrays.copyOfRange(args, 1, args.length));
		} else if (args[0].equals("write")) {
			System.out.println(admin.writeWhenEmpty(args[1]));
		} else if (args[0].equals("read")) {
			System.out.print(String.join("", admin.read()));
		}
		framework.stop();
		// A timeout of zero waits until shutdown finishes.
		framework.waitForStop(0);
	}

}
