/*
 * The app's start on this machine, where Robolectric stands in for the phone: starts the stand-in
 * backend, points the app at it, gives the device its MAC (-Dstandin.mac, else the data file's
 * first one), starts MainActivity, lets the calls finish and prints what the screen shows.
 * Run by the README's start command; the test run's name patterns leave it out.
 */
package standin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cz.FamilyPlus.Activity.MainActivity;
import com.cz.FamilyPlus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        StandInBackend backend = StandInBackend.start();
        Phone.setUp(backend, System.getProperty("standin.mac", "02:00:00:00:00:01"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView films = activity.findViewById(R.id.rvFilms);
        Phone.waitFor(() -> films.getAdapter() != null || activity.findViewById(R.id.txtMessage).getVisibility() == View.VISIBLE);
        long settled = System.currentTimeMillis() + 1000;
        Phone.waitFor(() -> System.currentTimeMillis() > settled);
        System.out.println("--- FamilyPlus, MainActivity shows:\n" + Phone.screen(activity.getWindow().getDecorView()) + "---");
        backend.stop();
    }
}
