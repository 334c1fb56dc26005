/*
 * Packs one deferred action into a Runnable: the integer kind picks which of fifteen branches run
 * performs, and target and argument are cast to the types that branch expects. Branches show
 * toasts, tint player toolbars, redraw lyric views, report scan progress, finish jobs, report
 * purchases, schedule profile work, hand control to the next task of serial executors, and pause
 * playback. Nothing is shared between instances; each carries its own three fields.
 */
package app.ui.helpers;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;

import audio.VolumeFader;

import billing.BillingManager;

import checks.NullChecks;

import code.name.monkey.retromusic.fragments.player.color.ColorFragment;
import code.name.monkey.retromusic.fragments.player.tiny.TinyPlayerFragment;
import code.name.monkey.retromusic.lyrics.CoverLrcView;
import code.name.monkey.retromusic.lyrics.LrcView;
import code.name.monkey.retromusic.service.PauseController;

import com.anjlab.android.iab.v3.PurchaseInfo;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import app.util.ViewExtensions;
import com.google.android.material.appbar.MaterialToolbar;

import databinding.ColorPlayerBinding;
import databinding.TinyPlayerBinding;

import executor.SerialExecutor;

import font.FontCallback;

import function.Action;

import palette.MediaColor;

import player.PlayerPanel;

import profile.AsyncHandlers;
import profile.ProfileTask;

import ref.ObjectHolder;

import scanner.ScanProgress;

import tasks.TaskExecutor;

import java.io.File;
import java.util.Random;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Fixes kind 7, so run forwards productId to the billing manager's handler; the PurchaseInfo
     * is not kept.
     */
    public TaskRunnable(BillingManager billingManager, String productId, PurchaseInfo info) {
        this.kind = 7;
        this.target = billingManager;
        this.argument = productId;
    }

    /**
     * The kind must match the runtime types of target and argument, or the casts in run throw
     * ClassCastException.
     */
    public TaskRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        Object obj2 = this.argument;
        switch (this.kind) {
            case 0:
                Toast.makeText((FragmentActivity) obj, (String) obj2, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) obj;
                Context context = (Context) obj2;
                // Calling getClass throws NullPointerException if the initializer is null, acting
                // as a null check.
                profileInstallerInitializer.getClass();
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the profile task runs 5000 to 5999 ms after
                // posting, e.g. 437 gives 5437 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ProfileTask(context, 0), nextInt + 5000);
                return;
            case 2:
                MediaColor playerColor = (MediaColor) obj;
                PlayerPanel panel = (PlayerPanel) ((ObjectHolder) obj2).value;
                NullChecks.checkParameter("this$0", panel);
                panel.applyColor(playerColor);
                return;
            case 3:
                Runnable runnable = (Runnable) obj;
                SerialExecutor executor = (SerialExecutor) obj2;
                NullChecks.checkParameter("$command", runnable);
                NullChecks.checkParameter("this$0", executor);
                // The finally block starts the next queued task even if this one throws, so one
                // failure does not stall the serial queue.
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            case 4:
                ((FontCallback) obj).onTypefaceLoaded((Typeface) obj2);
                return;
            case 5:
                ((JobInfoSchedulerService) obj).jobFinished((JobParameters) obj2, false);
                return;
            case 6:
                ColorFragment colorFragment = (ColorFragment) obj;
                MediaColor color = (MediaColor) obj2;
                NullChecks.checkParameter("this$0", colorFragment);
                NullChecks.checkParameter("$color", color);
                ColorPlayerBinding binding = colorFragment.binding;
                NullChecks.checkNotNull(binding);
                ViewExtensions.tintToolbar(binding.toolbar, color.color, colorFragment.requireActivity());
                return;
            case 7:
                ((BillingManager) obj).handler.onProductPurchased((String) obj2);
                return;
            case 8:
                DispatchQueue dispatchQueue = (DispatchQueue) obj;
                Runnable runnable2 = (Runnable) obj2;
                NullChecks.checkParameter("this$0", dispatchQueue);
                NullChecks.checkParameter("$runnable", runnable2);
                // offer returns false when the queue cannot take more, which is turned into an
                // IllegalStateException instead of silently dropping the runnable.
                if (dispatchQueue.queue.offer(runnable2)) {
                    dispatchQueue.drainQueue();
                    return;
                }
                throw new IllegalStateException("cannot enqueue any more runnables");
            case 9:
                TinyPlayerFragment tinyPlayerFragment = (TinyPlayerFragment) obj;
                MediaColor color2 = (MediaColor) obj2;
                NullChecks.checkParameter("this$0", tinyPlayerFragment);
                NullChecks.checkParameter("$color", color2);
                TinyPlayerBinding tinyBinding = tinyPlayerFragment.binding;
                NullChecks.checkNotNull(tinyBinding);
                ViewExtensions.tintToolbar((MaterialToolbar) tinyBinding.toolbar, color2.color, tinyPlayerFragment.requireActivity());
                return;
            case 10:
                TaskExecutor taskExecutor = (TaskExecutor) obj;
                Runnable runnable3 = (Runnable) obj2;
                taskExecutor.getClass();
                // Same try/finally pattern as kind 3, so scheduleNext runs whether or not the task
                // completes normally.
                try {
                    runnable3.run();
                    return;
                } finally {
                    taskExecutor.scheduleNext();
                }
            case 11:
                CoverLrcView coverLrcView = (CoverLrcView) obj;
                String text = (String) obj2;
                NullChecks.checkParameter("this$0", coverLrcView);
                // Setting the text alone does not repaint; invalidate schedules a redraw with the
                // new text.
                coverLrcView.displayText = text;
                coverLrcView.invalidate();
                return;
            case 12:
                LrcView.loadFile((LrcView) obj, (File) obj2);
                return;
            case 13:
                ScanProgress progress = (ScanProgress) obj;
                // A null Uri counts as a failed item, any other value as done.
                if (((Uri) obj2) == null) {
                    progress.failedCount++;
                } else {
                    progress.doneCount++;
                }
                // E.g. 3 done of 10 items with 1 failed gives a leading space, progressFormat
                // filled with 3 and 10, then a space and failedFormat filled with 1; the failed
                // part is omitted while the count is 0.
                StringBuilder sb = new StringBuilder(" ");
                sb.append(String.format(progress.progressFormat, Integer.valueOf(progress.doneCount), Integer.valueOf(progress.items.size())));
                int failedCount = progress.failedCount;
                sb.append(failedCount > 0 ? " ".concat(String.format(progress.failedFormat, Integer.valueOf(failedCount))) : "");
                String progressText = sb.toString();
                Toast toast = progress.toast;
                // Reusing one Toast updates the visible message instead of stacking a new toast
                // per item.
                toast.setText(progressText);
                toast.show();
                return;
            default:
                // Any kind outside 0 to 13 lands here, so an unknown kind is treated as a pause
                // request.
                PauseController pauseController = (PauseController) obj;
                NullChecks.checkParameter("this$0", pauseController);
                Action onPause = (Action) obj2;
                NullChecks.checkParameter("$onPause", onPause);
                VolumeFader fader = pauseController.fader;
                // The fader may be absent; when present it is cancelled before release so no fade
                // keeps running afterwards.
                if (fader != null) {
                    fader.cancel();
                }
                pauseController.release();
                // The callback runs last, after the fader is cancelled and the controller is
                // released.
                onPause.invoke();
                return;
        }
    }
}
