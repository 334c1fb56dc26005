// Stand-in for the Cast SDK's pending media request.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.internal.BasePendingResult;

public class PendingRequest extends BasePendingResult {
}
