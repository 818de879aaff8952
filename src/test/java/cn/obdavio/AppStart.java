package cn.obdavio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start command (README): starts the app under Robolectric as Android does, against the
 * stand-in server, lets the splash's clock run and prints the screen reached. Not a test: Surefire
 * runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        AppHost host = AppHost.launch();
        System.out.println("SCREEN " + host.screen());
        System.out.println("SCREEN " + host.after(Duration.ofSeconds(3)).screen());
    }
}
