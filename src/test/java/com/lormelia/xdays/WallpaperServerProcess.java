package com.lormelia.xdays;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Starts the wallpaper server stand-in (stubs/wallpaper-server) once for the test run, on the
 * loopback port that the app's wallpaper_server setting names, and stops it when the run ends.
 */
final class WallpaperServerProcess {

    private static Process process;

    private WallpaperServerProcess() {
    }

    static synchronized void ensureStarted() throws Exception {
        if (process != null || reachable()) return;
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "stubs/wallpaper-server/WallpaperServer.java", "8765")
                .redirectErrorStream(true).redirectOutput(new File("target/wallpaper-server.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 200 && !reachable(); i++) Thread.sleep(100);
    }

    private static boolean reachable() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8765/types").openConnection();
            c.setConnectTimeout(200);
            return c.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }
}
