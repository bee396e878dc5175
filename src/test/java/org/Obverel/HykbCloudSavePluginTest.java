/*
 * Runs the cloud save plugin against a local ArchiveServer and checks what the engine receives
 * through EngineCalls. The server's base URL is placed in the system property hykb.archive.host
 * before each test. Most tests first connect and then write Forest to slot 1 and Caves to slot 2.
 * They then check the stored titles and bytes, the slot list and its order, reads from the local
 * copy and from the server, the throttle on a write during a read, and how failures become the
 * plugin's result codes.
 */
package org.Obverel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.m3839.sdk.archives.ArchivePaths;
import com.m3839.sdk.archives.server.ArchiveServer;
import com.m3839.sdk.login.HykbLogin;

import org.Obverel.engine.EngineCalls;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class HykbCloudSavePluginTest extends EngineTestBase {
    private static final byte[] FOREST = "forest world".getBytes(StandardCharsets.UTF_8);
    private static final byte[] CAVES = "caves world".getBytes(StandardCharsets.UTF_8);

    private ArchiveServer server;
    private HykbCloudSavePlugin cloud;

    @Before
    public void startServer() throws IOException {
        server = new ArchiveServer();
        // Set before connect, so the archive host lookup points at this test's server.
        System.setProperty("hykb.archive.host", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Connects and writes slot 1 (Forest) and slot 2 (Caves). */
    private void connectAndWriteTwoSlots() throws InterruptedException {
        connect();
        cloud = plugin(HykbCloudSavePlugin.class);
        assertTrue(cloud.writeSlot(1, "Forest", 1_700_000_000L, FOREST));
        assertTrue(cloud.writeSlot(2, "Caves", 1_700_000_100L, CAVES));
        // writeSlot only accepts the request, so the test waits until the engine has two
        // SendWriteResult calls before anything inspects the server.
        await("SendWriteResult", 2);
    }

    private ArchiveServer.Slot slot(int id) {
        // Slots are stored per user, so they are looked up under the signed-in user's id, the same
        // id RequestHeaders sends as uid.
        return server.slot(HykbLogin.getUser().getUserId(), id);
    }

    @Test
    public void writeSlotStoresTitleAndBytesOnTheServer() throws InterruptedException {
        connectAndWriteTwoSlots();

        for (Object[] result : EngineCalls.of("SendWriteResult")) {
            // Index 0 is the slot id and index 1 is the result code, where 0 means success.
            assertEquals(0, result[1]);
        }
        assertEquals("Forest", slot(1).title);
        assertArrayEquals(FOREST, slot(1).bytes);
        assertEquals("Caves", slot(2).title);
        assertArrayEquals(CAVES, slot(2).bytes);
    }

    @Test
    public void getListSendsEachSavedSlotThenSuccess() throws InterruptedException {
        connectAndWriteTwoSlots();

        assertTrue(cloud.getList());

        // The refresh result is 0, and the last recorded call being SendRefreshResult shows it
        // comes after every SendSlotInfo.
        assertArrayEquals(new Object[] {0}, await("SendRefreshResult", 1).get(0));
        List<Object[]> slots = EngineCalls.of("SendSlotInfo");
        // Each slot info carries the id, the title and the server's stored update time in epoch
        // seconds.
        assertArrayEquals(new Object[] {1, "Forest", slot(1).updated.getEpochSecond()}, slots.get(0));
        assertArrayEquals(new Object[] {2, "Caves", slot(2).updated.getEpochSecond()}, slots.get(1));
        List<String> calls = EngineCalls.describe();
        assertTrue(calls.get(calls.size() - 1).startsWith("SendRefreshResult"));
    }

    @Test
    public void readSlotSendsTheWrittenBytesFromTheLocalCopyAndThenFromTheServer() throws InterruptedException {
        connectAndWriteTwoSlots();

        // The server copy is changed so the source is visible: getting FOREST back means the first
        // read used the local file written by writeSlot.
        slot(1).bytes = CAVES; // what a download would bring now
        assertTrue(cloud.readSlot(1));
        assertArrayEquals(new Object[] {1, 0, FOREST}, await("SendReadResult", 1).get(0));
        slot(1).bytes = FOREST;

        // With every local copy deleted, the next read has to download the slot from the server.
        File[] localCopies = new File(ArchivePaths.archiveDir(1)).listFiles();
        for (File copy : localCopies) {
            assertTrue(copy.delete());
        }
        assertTrue(cloud.readSlot(1));
        assertArrayEquals(new Object[] {1, 0, FOREST}, await("SendReadResult", 2).get(1));
        // After the download the folder holds as many files as before the deletion, so the
        // download stored its copy locally again.
        assertEquals(localCopies.length, new File(ArchivePaths.archiveDir(1)).listFiles().length);
    }

    @Test
    public void writeSlotWhileTheSameSlotIsBeingReadAnswersTooFrequent() throws InterruptedException {
        connectAndWriteTwoSlots();

        assertTrue(cloud.readSlot(1));
        // This write hits slot 1 while its read is still running, so it is refused with
        // kTooFrequent as the third write result, and the read still returns FOREST.
        assertTrue(cloud.writeSlot(1, "Forest", 1_700_000_200L, CAVES));
        assertArrayEquals(new Object[] {1, HykbCloudSavePlugin.kTooFrequent}, await("SendWriteResult", 3).get(2));
        assertArrayEquals(new Object[] {1, 0, FOREST}, await("SendReadResult", 1).get(0));
    }

    @Test
    public void errorsReachTheEngineThroughConvertCode() throws InterruptedException {
        start();
        cloud = plugin(HykbCloudSavePlugin.class);
        // Before initStep4 nobody is connected, so all three calls are refused at once with false.
        assertFalse(cloud.getList());
        assertFalse(cloud.writeSlot(1, "Forest", 0, FOREST));
        assertFalse(cloud.readSlot(1));

        HykbCore.initStep4(activity);
        idle();
        // Even when connected, slot 0 and null data are refused at once without reaching the
        // engine.
        assertFalse(cloud.writeSlot(0, "Forest", 0, FOREST));
        assertFalse(cloud.writeSlot(1, "Forest", 0, null));
        assertFalse(cloud.readSlot(0));

        // Slot 7 was never written: the call is accepted, but the read answers kNotExist with null
        // data.
        assertTrue(cloud.readSlot(7));
        assertArrayEquals(new Object[] {7, HykbCloudSavePlugin.kNotExist, null}, await("SendReadResult", 1).get(0));

        // With the server stopped, the list request fails and reaches the engine as kNetworkError.
        server.stop();
        assertTrue(cloud.getList());
        assertArrayEquals(new Object[] {HykbCloudSavePlugin.kNetworkError}, await("SendRefreshResult", 1).get(0));
    }
}
