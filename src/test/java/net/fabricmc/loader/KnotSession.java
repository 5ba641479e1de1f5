package net.fabricmc.loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Loads the test classes through the stand-in loader, with the mod's entrypoints called, as the game starts it. */
public class KnotSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            // boot comes first: invoke reads the mod file and the class loader that boot sets up,
            // and the tests load through that loader.
            Thread.currentThread().setContextClassLoader(Knot.boot());
            Knot.invoke("main");
            Knot.invoke("client");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
