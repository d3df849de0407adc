/*
 * Wraps one DataBean under data holding a single int, IsTakes, which reads 0 when never set, the
 * same as an explicit 0.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

/**
 * 问卷状态
 */
public class QuestionnaireBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int IsTakes;

        public int getIsTakes() {
            return IsTakes;
        }

        public void setIsTakes(int IsTakes) {
            this.IsTakes = IsTakes;
        }
    }
}
