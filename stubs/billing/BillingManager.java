// Stand-in for the billing library, which is not rebuilt: it answers unpaid. Only a test's own
// call to recordPurchase makes a purchase, which reaches the handler on the main thread.
package billing;

import android.os.Handler;
import android.os.Looper;
import app.ui.helpers.TaskRunnable;
import com.anjlab.android.iab.v3.PurchaseInfo;
import java.util.HashSet;
import java.util.Set;

public class BillingManager {
    /** Hears of completed purchases. */
    public interface PurchaseHandler {
        void onProductPurchased(String productId);
    }

    public final PurchaseHandler handler;
    private final Set<String> purchased = new HashSet<>();

    public BillingManager(PurchaseHandler handler) {
        this.handler = handler;
    }

    public boolean isPurchased(String productId) {
        return purchased.contains(productId);
    }

    /** For tests only: the store reports a completed purchase. */
    public void recordPurchase(String productId, PurchaseInfo info) {
        purchased.add(productId);
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, productId, info));
    }
}
