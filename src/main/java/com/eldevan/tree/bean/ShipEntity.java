/*
 * Wraps a ShipBean of two strings, Ship and Named. getData() creates an empty ShipBean when none
 * is set, but the inner getters return null for unset values.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

public class ShipEntity extends BaseBean {

    private ShipBean data;

    public ShipBean getData() {
        if (data == null)
            data = new ShipBean();
        return data;
    }

    public void setData(ShipBean data) {
        this.data = data;
    }

    public static class ShipBean {

        private String Ship;
        private String Named;

        public String getShip() {
            return Ship;
        }

        public void setShip(String Ship) {
            this.Ship = Ship;
        }

        public String getNamed() {
            return Named;
        }

        public void setNamed(String Named) {
            this.Named = Named;
        }
    }
}
