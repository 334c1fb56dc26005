// Stand-in for Play services' Result: anything that carries a Status.
package results;

import com.google.android.gms.common.api.Status;

public interface Result {
    Status getStatus();
}
