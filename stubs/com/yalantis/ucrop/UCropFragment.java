// Stand-in for uCrop's crop fragment, with its root view.
package com.yalantis.ucrop;

import android.view.View;
import androidx.fragment.app.Fragment;

public class UCropFragment extends Fragment {
    public View rootView;
}
