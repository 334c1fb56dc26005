// Stand-in for AppCompat's MenuBuilder, over the platform's menu.
package menus;

import android.view.Menu;
import android.view.MenuItem;

public class MenuModel {
    public final Menu menu;

    public MenuModel(Menu menu) {
        this.menu = menu;
    }

    public MenuItem findItem(int id) {
        return menu.findItem(id);
    }
}
