// Stand-in for the Cast SDK's pending media request.
package R3;

import com.google.android.gms.common.api.internal.BasePendingResult;

public class PendingRequest extends BasePendingResult {
}
