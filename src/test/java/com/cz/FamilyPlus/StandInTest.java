package com.cz.FamilyPlus;

import static org.junit.Assert.assertTrue;

import com.cz.FamilyPlus.Activity.MainActivity;
import com.cz.FamilyPlus.Model.MDPlaylistInfo;
import com.cz.FamilyPlus.Utlis.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Phone;
import standin.StandInBackend;

/**
 * Runs each test on a phone whose app is pointed at a fresh stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected static final String MAC = "02:00:00:00:00:01";
    protected StandInBackend backend;

    @Before
    public void startStandIn() throws Exception {
        backend = StandInBackend.start();
        Phone.setUp(backend, MAC);
        Constant.clearConstantData();
        Constant.mdPlaylistInfo = new MDPlaylistInfo();
    }

    @After
    public void stopStandIn() {
        backend.stop();
    }

    protected static String shown(android.app.Activity activity, int id) {
        return Phone.screen(activity.findViewById(id));
    }

    /** Starts the app and waits until its films are shown and all four lists are loaded. */
    protected MainActivity startMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Phone.waitFor(() -> !shown(main, R.id.rvFilms).isEmpty() && !Constant.liveCategoryArrayList.isEmpty()
                && !Constant.seriesCategoryArrayList.isEmpty() && !Constant.filmCategoryArrayList.isEmpty()));
        return main;
    }
}
