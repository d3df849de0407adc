/*
 * Holds a floor and a position as package-visible fields, with a toString that prints both.
 */
package jack.hive;

/**
 * 蜂窝位置信息.
 */
class HivePositionInfo {
    int mFloor, mPosition;

    /**
     * Leaves both fields at zero.
     */
    public HivePositionInfo() {

    }

    HivePositionInfo(int floor, int position) {
        this.mFloor = floor;
        this.mPosition = position;
    }

    @Override
    public String toString() {
        return "HivePositionInfo{" +
                "mFloor=" + mFloor +
                ", mPosition=" + mPosition +
                '}';
    }
}
