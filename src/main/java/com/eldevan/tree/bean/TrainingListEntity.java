/*
 * A response that extends BaseBean and carries a list of training entries plus a Total count.
 * TrainingListBean holds one entry's ID, Type, Ask, Answer, Describe and Status as strings, and is
 * Serializable so one entry can be passed on as a whole object.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 训练（技能）列表
 */
public class TrainingListEntity extends BaseBean {

    /**
     * Holds whatever list was set, by reference and without a copy; nothing here creates it, so it
     * stays null until setData runs.
     */
    private List<TrainingListBean> data;
    /**
     * Total is stored apart from the list and is never derived from data.size(); it reads 0 when
     * it was never set.
     */
    private int Total;

    public List<TrainingListBean> getData() {
        return data;
    }

    public void setData(List<TrainingListBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * Every field is a plain String, stored as given with no parsing or checks, and each stays
     * null until its setter runs.
     */
    public static class TrainingListBean implements Serializable {

        private String ID;
        private String Type;
        private String Ask;
        private String Answer;
        private String Describe;
        private String Status;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getAsk() {
            return Ask;
        }

        public void setAsk(String Ask) {
            this.Ask = Ask;
        }

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String Answer) {
            this.Answer = Answer;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }
    }
}
