/*
 * End-to-end tests that download, unzip and play the video pack against a local HttpServer serving
 * a zip built in memory in setUp. The server sends each ranged GET in CHUNK-byte pieces, and every
 * piece waits for a semaphore permit. Tests therefore decide exactly how many bytes each of the
 * two download parts gets by calling open(first, second). The generation counter makes responses
 * still waiting from before a pause give up. tap presses the download screen's button and passes
 * the started service intent to the one ServiceController built in setUp, as the system would.
 */
package com.evvavo.tyyj89yogaexercise;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.evvavo.download.DownloadController;
import com.evvavo.download.DownloadThread;
import com.evvavo.service.DownloadService;
import com.evvavo.unzip.UnzipThread;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.BooleanSupplier;
import java.util.zip.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VideoPackTest {
    /**
     * The tests read yoga.zip and the extracted lotus_pose files from this folder. setUp and
     * tearDown delete it, so every test starts without a pack.
     */
    static final File DIR = new File("/mnt/sdcard/yogavedio");
    /**
     * App drawables whose PNG bytes become the zip entries, so the frames the player shows can be
     * checked against them.
     */
    static final String[] FRAMES = {"office_pic1", "cat_pose_0", "bmi_icon"};
    /**
     * Bytes the server writes per permit, so progress moves in steps of 50 for each part.
     */
    static final int CHUNK = 50;
    Application app;
    HttpServer server;
    ExecutorService pool = Executors.newCachedThreadPool();
    /**
     * Index 0 gates ranges that start below pack.length / 2, and index 1 gates the rest. Both
     * start empty, so nothing is sent until a test calls open.
     */
    final Semaphore[] permits = {new Semaphore(0), new Semaphore(0)};
    /**
     * Server threads add to this list while the test thread reads it, which is why it is
     * synchronized.
     */
    final List<String> ranges = Collections.synchronizedList(new ArrayList<>());
    byte[] pack;
    ServiceController<DownloadService> sc;
    /**
     * Start id for each startCommand; it grows by one per delivered intent.
     */
    int starts;
    /**
     * Each handler copies this value when its request arrives. Increasing it makes handlers of
     * earlier requests stop at their next permit.
     */
    volatile int generation;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        // downloads is static and outlives each test, so an earlier test's entry would still be
        // there without this clear.
        DownloadService.downloads.clear();
        delete(DIR);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) { // no entries of their own for folders
            for (int i = 0; i < FRAMES.length; i++) {
                zip.putNextEntry(new ZipEntry("lotus_pose/f" + i + ".png"));
                zip.write(png(i));
            }
        }
        pack = bytes.toByteArray();
        // Binds to the port and serves the path of the app's own download_url string, so the app
        // reaches this server unchanged. The URL must carry an explicit port, because getPort
        // gives -1 otherwise.
        String url = app.getString(app.getResources().getIdentifier("download_url", "string", app.getPackageName()));
        server = HttpServer.create(new InetSocketAddress(Uri.parse(url).getPort()), 0);
        server.setExecutor(pool);
        server.createContext(Uri.parse(url).getPath(), ex -> {
            try {
                // A length of -1 in sendResponseHeaders means no body, so HEAD gets only the
                // Content-Length.
                if (ex.getRequestMethod().equals("HEAD")) {
                    ex.getResponseHeaders().set("Content-Length", "" + pack.length);
                    ex.sendResponseHeaders(200, -1);
                    return;
                }
                String range = ex.getRequestHeaders().getFirst("Range");
                ranges.add(range);
                // Only headers of the form bytes=a-b are handled; anything else throws inside the
                // try and the exchange is just closed.
                String[] ab = range.substring(6).split("-");
                int gen = generation, a = Integer.parseInt(ab[0]), b = Integer.parseInt(ab[1]);
                if (a > b) { // an invalid range is ignored (RFC 9110): the whole pack
                    ex.sendResponseHeaders(200, pack.length);
                    ex.getResponseBody().write(pack);
                    return;
                }
                // For a 1000-byte pack, a range starting at 0 to 499 waits on permits[0] and one
                // starting at 500 or later waits on permits[1], matching the two halves the
                // downloader requests.
                Semaphore gate = permits[a < pack.length / 2 ? 0 : 1];
                ex.sendResponseHeaders(206, b - a + 1);
                OutputStream out = ex.getResponseBody();
                for (int p = a; p <= b; p += CHUNK) {
                    // Each piece costs one permit. Waiting 5 s without one ends the response
                    // short.
                    if (!gate.tryAcquire(5, TimeUnit.SECONDS)) return;
                    // A request from an older generation gives its permit back, so the newer
                    // request for the same half can still use it.
                    if (gen != generation) {
                        gate.release();
                        return;
                    }
                    // Math.min trims the last piece; a range of 0-119 is sent as 50, 50 and then
                    // 20 bytes.
                    out.write(pack, p, Math.min(CHUNK, b + 1 - p));
                    out.flush();
                }
            } catch (Exception ignored) {
            } finally {
                ex.close();
            }
        });
        server.start();
        // Runs the splash so the device is registered, then empties the started-activity queue so
        // later getNextStartedActivity calls see only what the test started.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        sc = Robolectric.buildService(DownloadService.class).create();
    }

    @After
    public void tearDown() throws Exception {
        // Releases plenty of permits so any download still waiting can finish; otherwise the
        // DownloadThread join would wait its full 5 s and fail.
        open(1000000, 1000000);
        join(DownloadThread.class);
        server.stop(0);
        pool.shutdownNow();
        DownloadService.downloads.clear();
        delete(DIR);
    }

    @Test
    public void listDownloadsUnzipsAndPlaysThePack() throws Exception {
        // Permits for the whole pack are given up front, so the download never waits.
        open(1000000, 1000000);
        // db_table_name chooses the list, and lotusButton takes its second row.
        AnimActivity list = Robolectric.buildActivity(AnimActivity.class,
                new Intent(app, AnimActivity.class).putExtra("db_table_name", "seated_pose")).setup().get();
        Intent next = tapLotus(list);
        // With no pack on disk, the row's button leads to the download screen.
        assertEquals(DownloadActivity.class.getName(), next.getComponent().getClassName());
        DownloadActivity dl = Robolectric.buildActivity(DownloadActivity.class, next).setup().get();
        tap(dl);
        until(() -> text(dl, 0).equals("下载完成") && text(dl, 1).equals(pack.length + "/" + pack.length));
        join(DownloadThread.class);
        // The pack arrives as two ranges split at half its length; 1000 bytes, for example, give
        // bytes=0-499 and bytes=500-999.
        int half = pack.length / 2;
        assertEquals(new HashSet<>(Arrays.asList("bytes=0-" + (half - 1), "bytes=" + half + "-" + (pack.length - 1))),
                new HashSet<>(ranges));
        assertArrayEquals(pack, Files.readAllBytes(new File(DIR, "yoga.zip").toPath()));

        // Now that the zip exists, the same button starts extraction behind a progress dialog and
        // opens no screen.
        lotusButton(list).performClick();
        android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing()); // until the extraction ends
        // Joining the unzip thread and then idling runs what it posted to the main thread, which
        // closes the dialog.
        join(UnzipThread.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());
        for (int i = 0; i < FRAMES.length; i++)
            assertArrayEquals(png(i), Files.readAllBytes(new File(DIR, "lotus_pose/f" + i + ".png").toPath()));

        // Once the files are extracted, the button opens the player and passes the folder name as
        // vedioindexname.
        next = tapLotus(list);
        assertEquals(PlayVedioActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("lotus_pose", next.getStringExtra("vedioindexname"));
        PlayVedioActivity play = Robolectric.buildActivity(PlayVedioActivity.class, next).setup().get();
        AnimationDrawable anim = (AnimationDrawable) play.findViewById(R.id.iv_yoga_detail).getBackground();
        assertEquals(FRAMES.length, anim.getNumberOfFrames());
        // Decoded widths of the three source drawables in entry order f0, f1 and f2, so matching
        // them also checks the frame order.
        int[] widths = {160, 64, 96};
        for (int i = 0; i < FRAMES.length; i++)
            assertEquals(widths[i], ((BitmapDrawable) anim.getFrame(i)).getBitmap().getWidth());
        // Stops first, so play is tested starting from a stopped animation.
        play.findViewById(R.id.ibtn_stop).performClick();
        assertFalse(anim.isRunning());
        play.findViewById(R.id.ibtn_play).performClick();
        assertTrue(anim.isRunning());
        play.findViewById(R.id.ibtn_stop).performClick();
        assertFalse(anim.isRunning());
    }

    @Test
    public void pauseResumeAndRestartContinueFromSavedBytes() throws Exception {
        DownloadActivity dl = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        open(1, 1);
        tap(dl);
        // One permit per part lets 2 × CHUNK bytes in before the pause.
        until(() -> text(dl, 1).equals(2 * CHUNK + "/" + pack.length));
        tap(dl);
        assertEquals("已暂停", text(dl, 0));
        open(1, 1);
        join(DownloadThread.class);
        // Handlers still waiting belong to the paused requests. Moving to a new generation makes
        // them give up instead of taking permits meant for the resumed requests.
        generation++;
        shadowOf(Looper.getMainLooper()).idle();
        // Holds start_pos and compelete_size for thread 0 and then thread 1, read from the
        // downloader's own table.
        int[] saved = saved();
        int done = saved[1] + saved[3];
        // The extra permits released after the pause let the blocked parts receive more data
        // before they stop. The exact amount can vary, so only bounds are asserted.
        assertTrue(done > 2 * CHUNK && done < pack.length);
        assertEquals(done + "/" + pack.length, text(dl, 1));

        // a new process: no controller in memory, a new screen and a new service
        DownloadService.downloads.clear();
        ranges.clear();
        sc = Robolectric.buildService(DownloadService.class).create();
        DownloadActivity dl2 = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // The first part may finish, while the second part gets a single chunk.
        open(1000000, 1);
        tap(dl2);
        until(() -> ranges.size() == 2);
        // Each part resumes at start_pos + compelete_size and runs to its end: the first from
        // saved[0]+saved[1] to saved[2]-1, the second from saved[2]+saved[3] to the last byte.
        assertEquals(new HashSet<>(Arrays.asList("bytes=" + (saved[0] + saved[1]) + "-" + (saved[2] - 1),
                "bytes=" + (saved[2] + saved[3]) + "-" + (pack.length - 1))), new HashSet<>(ranges));
        // the first part ends while the second is paused
        until(() -> text(dl2, 1).equals(saved[2] + saved[3] + CHUNK + "/" + pack.length));
        // Progress counts both parts: the whole first part (saved[2] bytes, since it starts at 0)
        // plus the second part's saved bytes and one new CHUNK. Pausing now stops only the second
        // part.
        tap(dl2);
        // One more permit for the second part unblocks its thread so it can see the pause and end,
        // which the join below requires.
        open(0, 1);
        join(DownloadThread.class);
        generation++;
        shadowOf(Looper.getMainLooper()).idle();
        open(1000000, 1000000);
        tap(dl2);
        until(() -> text(dl2, 0).equals("下载完成") && text(dl2, 1).equals(pack.length + "/" + pack.length));
        join(DownloadThread.class);
        // A byte-for-byte match shows every resumed range was written at its own offset.
        assertArrayEquals(pack, Files.readAllBytes(new File(DIR, "yoga.zip").toPath()));
    }

    /**
     * A start command for another url arrives while this download runs and pauses the running
     * controller. The other url is not served here.
     */
    @Test
    public void requestForAnotherUrlPausesTheRunningTask() throws Exception {
        DownloadActivity dl = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        open(1, 1);
        tap(dl);
        sc.withIntent(new Intent(app, DownloadService.class).putExtra("url", "http://localhost:1/other.zip")
                .putExtra("vedioindexname", "yogavedio/other.zip")).startCommand(0, ++starts);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已暂停", text(dl, 0));
        assertFalse(((DownloadController) DownloadService.downloads.values().iterator().next()).isRunning());
        // Releases permits so the paused threads can end before the join.
        open(1, 1);
        join(DownloadThread.class);
    }

    /**
     * Adds permits; each permit lets one CHUNK of the matching half through. A value such as
     * 1000000 effectively lifts the gate.
     */
    void open(int first, int second) {
        permits[0].release(first);
        permits[1].release(second);
    }

    Intent tapLotus(AnimActivity list) {
        lotusButton(list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * Idles first so the list has laid out its rows. getChildAt(1) is the second visible row.
     */
    static android.view.View lotusButton(AnimActivity list) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((ListView) list.findViewById(R.id.yoga_base_video_listview)).getChildAt(1).findViewById(R.id.listitem_yoga_base_vedio_ibtn);
    }

    /**
     * Polls until the click's service start appears, checks that it targets DownloadService, then
     * delivers it to the shared controller with a new start id.
     */
    void tap(DownloadActivity a) throws Exception {
        view(a, 2).performClick();
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(DownloadService.class.getName(), started[0].getComponent().getClassName());
        sc.withIntent(started[0]).startCommand(0, ++starts);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reaches the download screen by child index in its root layout: 0 is the status text, 1 the
     * done/total progress and 2 the start/pause button. These positions must match its layout.
     */
    static android.view.View view(DownloadActivity a, int i) {
        return ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(i);
    }

    static String text(DownloadActivity a, int i) {
        return ((TextView) view(a, i)).getText().toString();
    }

    /**
     * Opens the app's down.db directly; the rows, ordered by thread_id, fill r[0..1] and then
     * r[2..3].
     */
    int[] saved() {
        android.database.sqlite.SQLiteDatabase db = app.openOrCreateDatabase("down.db", 0, null);
        android.database.Cursor c = db.rawQuery("select start_pos, compelete_size from download_info order by thread_id", null);
        int[] r = new int[4];
        for (int i = 0; c.moveToNext(); i += 2) {
            r[i] = c.getInt(0);
            r[i + 1] = c.getInt(1);
        }
        c.close();
        db.close();
        return r;
    }

    /**
     * Polls every 10 ms for up to 8 s and idles the main looper each time, so updates posted from
     * background threads are applied before the next check.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits up to 5 s for every live thread of the given class and fails if one is still running.
     */
    static void join(Class<?> type) throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (type.isInstance(t)) {
                t.join(5000);
                assertFalse(t.isAlive());
            }
        }
    }

    /**
     * Reads from the module's source tree, so the tests must run with the module directory as
     * their working directory.
     */
    static byte[] png(int i) throws Exception {
        return Files.readAllBytes(Paths.get("src/main/res/drawable/" + FRAMES[i] + ".png"));
    }

    /**
     * listFiles gives null for plain files and missing paths, which ends the recursion.
     */
    static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }
}
