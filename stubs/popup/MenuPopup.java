// Stand-in for AppCompat's PopupMenu, over the platform's PopupMenu: its menu and its item-click
// listener.
package popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;
import menus.MenuModel;

public class MenuPopup {
    public final PopupMenu platform;
    public final Object menu;
    public PopupMenu.OnMenuItemClickListener onMenuItemClickListener;

    public MenuPopup(Context context, View anchor) {
        platform = new PopupMenu(context, anchor);
        menu = new MenuModel(platform.getMenu());
        platform.setOnMenuItemClickListener(item -> onMenuItemClickListener != null && onMenuItemClickListener.onMenuItemClick(item));
    }

    public void inflate(int menuRes) {
        platform.inflate(menuRes);
    }

    public void show() {
        platform.show();
    }
}
