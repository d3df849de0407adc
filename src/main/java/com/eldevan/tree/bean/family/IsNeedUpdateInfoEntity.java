/*
 * Holds a NeedUpdate flag and an id, both as ints; unlike the sibling entities, getData has no
 * lazy creation and returns null until setData is called.
 */
package com.eldevan.tree.bean.family;

import com.eldevan.tree.net.BaseBean;

/**
 * Description 是否需要更新自己的个人信息
 */

public class IsNeedUpdateInfoEntity extends BaseBean {

    private IsNeedUpdateInfoBean data;

    public IsNeedUpdateInfoBean getData() {
        return data;
    }

    public void setData(IsNeedUpdateInfoBean data) {
        this.data = data;
    }


    /**
     * Non-static inner class, so instances need an enclosing entity to be created.
     */
    public class IsNeedUpdateInfoBean {

        private int NeedUpdate;
        private int id;

        public int getNeedUpdate() {
            return NeedUpdate;
        }

        public void setNeedUpdate(int NeedUpdate) {
            this.NeedUpdate = NeedUpdate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
