package V2;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.Job under the name the app's R8-renamed code uses: hands its calls on to the job it wraps. */
public final class z0_2 {
    private final Job job;

    public z0_2(Job job) { this.job = job; }

    /** cancel(cause) */
    public void e(CancellationException cause) { job.cancel(cause); }
}
