/*
 * Subclasses call startGame to get a game activity wired into CycleManager. They read results
 * through logs, which returns Robolectric's captured log messages, or umengEvents, which polls
 * Umeng's database. The @After hook reaches private statics through field, get and set;
 * UmengUtilTest also calls it directly to start from empty lists.
 */
package com.quavoto.plugins;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.quavoto.plugins.utils.AppConfig;
import com.quavoto.plugins.utils.BannerUtil;
import com.quavoto.plugins.utils.CycleManager;
import com.quavoto.plugins.utils.PropertyHelper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric is the host: each test gets the manifest's application, already created. A real
 * process creates it once, but here the library's statics outlive a test, so they are reset after
 * each one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTestBase {

    @After
    public void resetStatics() throws Exception {
        ((List<?>) get(CycleManager.class, "applicationCycles")).clear();
        ((List<?>) get(CycleManager.class, "activityCycles")).clear();
        set(AppConfig.class, "mContext", null);
        set(BannerUtil.class, "mContainer", null);
        set(BannerUtil.class, "mCurrentDisplayItem", null);
        set(BannerUtil.class, "curAlignIsBottom", true);
        set(PropertyHelper.class, "p", null);
        set(PropertyHelper.class, "scenarioP", null);
    }

    /**
     * The game's part: its activity forwards create and resume to CycleManager.
     */
    protected static <T extends Activity> T startGame(Class<T> activityClass) {
        // create() runs only the activity's own onCreate; the two CycleManager calls below stand
        // in for a game's forwarding, in the order a game activity gives them.
        T activity = Robolectric.buildActivity(activityClass).create().get();
        CycleManager.onActivityCreate(activity);
        CycleManager.onActivityResume(activity);
        // Work the cycles posted to the main looper is done before the test asserts.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * The messages logged under a tag, oldest first.
     */
    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The events Umeng has stored, as "name body" lines; it stores them from a worker thread once
     * the game pauses, so this waits up to ten seconds for the count asked for.
     */
    protected static List<String> umengEvents(int count) throws InterruptedException {
        List<String> events = new ArrayList<>();
        // 100 rounds of 100 ms give the ten seconds. The loop stops early once count rows are
        // read, and may return fewer if they never appear.
        for (int i = 0; i < 100 && events.size() < count; i++) {
            Thread.sleep(100);
            // Each round rereads the whole table, so clearing first keeps rows from being counted
            // twice.
            events.clear();
            try {
                SQLiteDatabase db = SQLiteDatabase.openDatabase(
                        RuntimeEnvironment.getApplication().getDatabasePath("ua.db").getPath(), null,
                        SQLiteDatabase.OPEN_READONLY);
                Cursor cursor = db.rawQuery("select * from __et", null);
                while (cursor.moveToNext()) {
                    // Columns 2 and 3 of __et give the event name and body, joined with a space.
                    events.add(cursor.getString(2) + " " + cursor.getString(3));
                }
                cursor.close();
                db.close();
            } catch (SQLiteException notYetCreated) {
                // Umeng creates the file and its tables from its worker thread too.
            }
        }
        return events;
    }

    private static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        // getDeclaredField finds only fields declared on cls itself, so each name must belong to
        // exactly the class passed.
        Field field = cls.getDeclaredField(name);
        // CycleManager's lists are private, so access has to be forced.
        field.setAccessible(true);
        return field;
    }

    private static Object get(Class<?> cls, String name) throws Exception {
        // A null receiver reads a static field.
        return field(cls, name).get(null);
    }

    private static void set(Class<?> cls, String name, Object value) throws Exception {
        field(cls, name).set(null, value);
    }
}
