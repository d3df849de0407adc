package com.socket.library.async;

/**
 * 系统消息推送：the group the push was sent to ("PushMsg"), its type (1 = a notice) and the notice.
 */
public class SystemMsgPushBean {

    private String Group;
    private int Type;
    private DataBean Data;

    public String getGroup() {
        return Group;
    }

    public void setGroup(String Group) {
        this.Group = Group;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * One notice. Two notices with the same text are equal, so a notice pushed twice is listed
     * once.
     */
    public static class DataBean {

        private String ConText;

        public String getConText() {
            return ConText;
        }

        public void setConText(String ConText) {
            this.ConText = ConText;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DataBean)) {
                return false;
            }
            String other = ((DataBean) o).ConText;
            return ConText == null ? other == null : ConText.equals(other);
        }

        @Override
        public int hashCode() {
            return ConText == null ? 0 : ConText.hashCode();
        }
    }
}
