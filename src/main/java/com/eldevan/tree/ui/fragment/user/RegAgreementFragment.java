/*
 * Web fragment that loads the inherited webUrl as soon as the base creation step finishes.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.eldevan.tree.ui.base.web.BaseX5Fragment;

public class RegAgreementFragment extends BaseX5Fragment {
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        loadData(webUrl);
    }
}
