/*
 * Runs ProjectDao under Robolectric against the database that ProjectDatabase.getInstance returns
 * for the application. Each DAO write and read goes through onWorker. The test stores a GRN line
 * and a milestone header, reads each back and checks its fields, then deletes both and expects no
 * header.
 */
package com.talterix.lastmilemanagment.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class ProjectDatabaseTest {

    /** Room refuses DAO calls on the main thread, so the offline screens (and this test) use a worker. */
    private static <T> T onWorker(java.util.concurrent.Callable<T> work) throws Exception {
        Future<T> result = Executors.newSingleThreadExecutor().submit(work);
        // get blocks the test thread until the work finishes, and a failure inside it comes back
        // as an ExecutionException that fails the test.
        return result.get();
    }

    @Test
    public void savesAndReadsBackAGrnLineAndAMilestoneHeader() throws Exception {
        ProjectDao dao = ProjectDatabase.getInstance(RuntimeEnvironment.getApplication()).projectDao();
        List<Grn_Columns> lines = onWorker(() -> {
            // The assertions read "31" back as the item id and "2" as the short quantity, and they
            // find the line again by "DC-7" through getParamListByDc.
            dao.addGrnOffline(Collections.singletonList(new Grn_Columns("7", "31", "10", "2", "1", "DC-7")));
            return dao.getOfflineGrn();
        });
        // A size of one holds only while this is the single row in the GRN table.
        assertEquals(1, lines.size());
        assertEquals("31", lines.get(0).getItemId());
        assertEquals("2", lines.get(0).getShort_Qty());
        assertEquals(1, onWorker(() -> dao.getParamListByDc("DC-7")).size());

        MileStoneDefaultCol header = onWorker(() -> {
            dao.addMileOfflineDefault(new MileStoneDefaultCol("5", "12", "2", "Client", "3", "41"));
            return dao.getMileStoneDefault();
        });
        assertEquals("12", header.getEstimateID());
        assertEquals("41", header.getUserId());

        // Only the header read is asserted here: null means delete_milestone_default left no row
        // for getMileStoneDefault to return.
        assertNull(onWorker(() -> {
            dao.delete_milestone_default();
            dao.deleteGrnTable();
            return dao.getMileStoneDefault();
        }));
    }
}
