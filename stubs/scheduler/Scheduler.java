// Stand-in for a scheduler library's scheduler: its settings and time unit.
package scheduler;

import java.util.concurrent.TimeUnit;

public class Scheduler {
    public final Defaults defaults;
    public final TimeUnit unit;

    public Scheduler(Defaults defaults, TimeUnit unit) {
        this.defaults = defaults;
        this.unit = unit;
    }
}
