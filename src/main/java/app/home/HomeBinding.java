/*
 * Flattens a RecyclerFragmentBinding into direct, final references to the home screen's views, so
 * callers such as HomeClickListener reach them in one step. The constructor casts the generated
 * binding fields to concrete view types and walks two levels of nested bindings: the content
 * binding, then its shortcut-buttons binding. The image views and welcome title come from
 * HomeImageLayout getters, and the toolbar comes from the TopAppBarLayout.
 */
package app.home;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import databinding.HomeContentBinding;
import databinding.PlayingQueueBinding;
import databinding.RecyclerFragmentBinding;
import databinding.ShortcutButtonsBinding;
import runtime.Checks;

import code.name.monkey.retromusic.views.HomeImageLayout;
import code.name.monkey.retromusic.views.TopAppBarLayout;
import code.name.monkey.retromusic.views.insets.InsetsRecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class HomeBinding {
    public final ImageView bannerImage;
    public final MaterialButton shuffleButton;
    public final MaterialButton historyButton;
    public final MaterialButton actionButton;
    public final MaterialButton lastAddedButton;
    public final NestedScrollView scrollView;
    public final InsetsRecyclerView recyclerView;
    public final TextView welcomeTitle;
    public final ImageView userImage;
    public final MaterialToolbar toolbar;
    public final TopAppBarLayout topAppBar;
    public final ConstraintLayout rootLayout;
    public final HomeContentBinding contentBinding;

    public HomeBinding(RecyclerFragmentBinding binding) {
        // The root is checked before any other field is read; its cast, like every cast below,
        // throws ClassCastException if the binding holds a different type.
        Checks.checkExpressionNotNull("getRoot(...)", (CoordinatorLayout) binding.root);
        this.scrollView = (NestedScrollView) binding.container;
        this.rootLayout = (ConstraintLayout) binding.contentContainer;
        this.topAppBar = (TopAppBarLayout) binding.appBarLayout;
        // The toolbar is read from topAppBar, so topAppBar must be assigned first.
        this.toolbar = this.topAppBar.getToolbar();
        this.bannerImage = ((HomeImageLayout) binding.imageLayout).getBannerImage();
        this.userImage = ((HomeImageLayout) binding.imageLayout).getUserImage();
        // The recycler view and included content come directly from this nested binding, and the
        // four buttons come from its buttons binding one level deeper.
        PlayingQueueBinding playingQueueBinding = (PlayingQueueBinding) binding.content;
        ShortcutButtonsBinding buttons = (ShortcutButtonsBinding) playingQueueBinding.buttons;
        this.shuffleButton = (MaterialButton) buttons.shuffleButton;
        this.historyButton = (MaterialButton) buttons.historyButton;
        this.actionButton = (MaterialButton) buttons.actionButton;
        this.lastAddedButton = (MaterialButton) buttons.lastAddedButton;
        this.recyclerView = (InsetsRecyclerView) playingQueueBinding.recyclerView;
        this.welcomeTitle = ((HomeImageLayout) binding.imageLayout).getTitleWelcome();
        this.contentBinding = (HomeContentBinding) playingQueueBinding.includedContent;
    }
}
