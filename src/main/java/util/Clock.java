package util;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The on-screen clock: its current date, the views that show it, and who is told on each tick. */
public final class Clock {

    public interface Callback {
        void onTick();
    }

    public final Date date = new Date();
    public final List<TextView> views = new ArrayList<>();
    public final SimpleDateFormat formatter;
    public Callback callback;

    public Clock(SimpleDateFormat formatter) {
        this.formatter = formatter;
    }

    /** The clock's tick, run by androidx.activity.MultiTaskRunnable (id 28). */
    public static final class Tick {
        public final Clock clock;

        public Tick(Clock clock) {
            this.clock = clock;
        }
    }
}
