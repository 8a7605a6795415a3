/*
 * Robolectric tests that run FileDownloader.download and DrawableManager.load against a local HTTP
 * server and check the written files, retry counts, decoded images and cache reuse. The server
 * serves the bytes of the /pixel.png test resource and counts requests per path, so each test can
 * assert how many network hits an operation made. Before each test java.io.tmpdir is pointed at a
 * temporary cache folder, and it is restored afterwards. Results arrive through BaseObserver
 * callbacks, which Result collects into a one-slot queue for the test thread to await.
 */
package com.fenmetra.feature.callbacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.fenmetra.feature.crypto.observer.BaseObserver;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Request counts per path. The map is concurrent because the server runs its handler on its
     * own thread while the test thread reads the counts.
     */
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    private HttpServer server;
    private byte[] png;
    private String tmpdir;

    /** Holds the one result an observer gets, a value or a Throwable. */
    static class Result<T> implements BaseObserver<T> {
        /**
         * With capacity 1, add throws IllegalStateException if an observer is called more than
         * once.
         */
        final BlockingQueue<Object> outcome = new ArrayBlockingQueue<>(1);

        @Override
        public void onSuccess(T value) {
            // null is stored as the text "null" because a BlockingQueue rejects null elements.
            outcome.add(value == null ? "null" : value);
        }

        @Override
        public void onError(Throwable e) {
            outcome.add(e);
        }

        Object await() throws InterruptedException {
            // Waits up to 20 seconds and then fails the test instead of hanging.
            Object value = outcome.poll(20, TimeUnit.SECONDS);
            assertNotNull("no result in time", value);
            return value;
        }
    }

    @Before
    public void startServer() throws Exception {
        try (InputStream in = getClass().getResourceAsStream("/pixel.png")) {
            png = in.readAllBytes();
        }
        // Port 0 lets the system pick a free port on the loopback address, and url() reads it
        // back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The count is taken before the response is sent, so hits includes failed attempts
            // too.
            int count = hits.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
            // /flaky fails twice before it serves the image; /missing always fails
            boolean ok = path.startsWith("/image") || (path.equals("/flaky") && count > 2);
            // A length of -1 sends the 404 with no body; a success sends exactly the image bytes.
            exchange.sendResponseHeaders(ok ? 200 : 404, ok ? png.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (ok) {
                    out.write(png);
                }
            }
        });
        server.start();
        tmpdir = System.getProperty("java.io.tmpdir");
        // The cache file that the later checks locate is looked for in this per-test folder.
        System.setProperty("java.io.tmpdir", folder.newFolder("cache").getPath());
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.setProperty("java.io.tmpdir", tmpdir);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private int hits(String path) {
        // A path that was never requested counts as 0, and no entry is added to the map.
        return hits.getOrDefault(path, new AtomicInteger()).get();
    }

    @Test
    public void downloadCopiesTheBodyIntoTheFile() throws Exception {
        File target = new File(folder.getRoot(), "pixel.png");
        Result<File> result = new Result<>();
        FileDownloader.download(url("/image.png"), target.getPath(), 0, result);
        assertEquals(target, result.await());
        assertArrayEquals(png, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void downloadRetriesSixTimesThenFailsWithoutAFile() throws Exception {
        File target = new File(folder.getRoot(), "missing.png");
        Result<File> result = new Result<>();
        // /missing answers 404 every time. The test expects exactly six requests, an error
        // delivered to the observer, and no file left at the target.
        FileDownloader.download(url("/missing"), target.getPath(), 0, result);
        assertTrue(result.await() instanceof RuntimeException);
        assertEquals(6, hits("/missing"));
        assertFalse(target.exists());

        Result<File> flaky = new Result<>();
        // /flaky answers 404 twice and then serves the image, so the third request succeeds within
        // the retry limit.
        FileDownloader.download(url("/flaky"), target.getPath(), 0, flaky);
        assertEquals(target, flaky.await());
        assertEquals(3, hits("/flaky"));
    }

    private Object load(String path) throws InterruptedException {
        Result<Drawable> result = new Result<>();
        DrawableManager.getInstance().load(url(path), result);
        return result.await();
    }

    @Test
    public void loadDecodesTheImageAndServesItFromTheCacheForThreeDays() throws Exception {
        Object drawable = load("/image-cached.png");
        assertTrue(drawable instanceof BitmapDrawable);
        // The served image decodes to a BitmapDrawable that is 2 pixels wide.
        assertEquals(2, ((BitmapDrawable) drawable).getIntrinsicWidth());
        assertEquals(1, hits("/image-cached.png"));

        // A second load is served from the cached file, so the hit count stays at 1.
        assertTrue(load("/image-cached.png") instanceof BitmapDrawable);
        assertEquals(1, hits("/image-cached.png"));

        // The cache file is named by the URL's String.hashCode inside java.io.tmpdir. Backdating
        // it by four days makes it stale, so the next load requests the image again.
        File cached = new File(System.getProperty("java.io.tmpdir"), String.valueOf(url("/image-cached.png").hashCode()));
        assertTrue(cached.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4)));
        assertTrue(load("/image-cached.png") instanceof BitmapDrawable);
        assertEquals(2, hits("/image-cached.png"));

        // Truncating the cached file to zero bytes makes it unusable, so load downloads the image
        // again.
        new FileOutputStream(cached).close();
        assertTrue(load("/image-cached.png") instanceof BitmapDrawable);
        assertEquals(3, hits("/image-cached.png"));
    }

    @Test
    public void loadReportsAFailureAsAnError() throws Exception {
        // Both a 404 and a null URL reach onError instead of throwing to the caller.
        assertTrue(load("/missing") instanceof Throwable);
        assertTrue(load(null) instanceof Exception);
    }
}
