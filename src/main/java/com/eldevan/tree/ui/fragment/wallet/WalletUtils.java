/*
 * Static lookups that turn wallet values into display resources. Coin names become drawable IDs,
 * bill operation types become icons and colours, and signed amount strings become colours. Trade
 * status and type codes become localized strings taken from the application instance. Every method
 * falls back to a default for values it does not recognize.
 */
package com.eldevan.tree.ui.fragment.wallet;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.syroza.publiclibrary.utils.cache.AppColor;

public class WalletUtils {
    public static String USDT = "USDT";
    public static String BTC = "BTC";
    public static String BCH = "BCH";
    public static String BCC = "BCC";
    public static String LTZ = "LTZ";
    public static String ADX = "ADX";
    public static String ETC = "ETC";

    /**
     * 获取图标
     */
    public static int getIcon(String coinName) {
        // Checks run in order and each later match overwrites the earlier one, so a name holding
        // several codes gets the last one: "BTCUSDT" ends on the USDT icon. Matching is by
        // case-sensitive substring, names with none of the codes keep the BTC icon, and coinName
        // must not be null.
        int mIcon = R.drawable.treasure_btc;
        if(coinName.equals(ADX) || coinName.contains(ADX)){
            mIcon = R.drawable.treasure_adx;
        }
        if(coinName.equals(BCC) || coinName.contains(BCC)){
            mIcon = R.drawable.treasure_bcc;
        }
        if(coinName.equals(BCH) || coinName.contains(BCH)){
            mIcon = R.drawable.treasure_bch;
        }
        if(coinName.equals(BTC) || coinName.contains(BTC)){
            mIcon = R.drawable.treasure_btc;
        }
        if(coinName.equals(ETC) || coinName.contains(ETC)){
            mIcon = R.drawable.treasure_etc;
        }
        if(coinName.equals(LTZ) || coinName.contains(LTZ)){
            mIcon = R.drawable.treasure_ltz;
        }
        if(USDT.equals(coinName) || coinName.contains(USDT)){
            mIcon = R.drawable.treasure_usdt;
        }
        return mIcon;
    }

    /**
     * 获取图标
     */
    public static int getBillIcon(int operationType) {
        // Type 1 and any unknown type share the pay icon; 2, 3 and 4 pick the receipt, transfer
        // and finger drawables.
        int mIcon = R.drawable.treasure_pay;
        if(operationType == 1){
            mIcon = R.drawable.treasure_pay;
        }
        if(operationType == 2){
            mIcon = R.drawable.treasure_receipt;
        }
        if(operationType == 3){
            mIcon = R.drawable.treasure_transfer;
        }
        if(operationType == 4){
            mIcon = R.drawable.treasure_finger;
        }
        return mIcon;
    }

    /**
     * 获取颜色
     */
    public static int getBillColor(int operationType) {
        // Types 1, 3 and 4 map to color_f48, while type 2 and any unknown type keep color_1cf. The
        // resource ID is turned into an actual colour value through AppColor.
        int mColor = R.color.color_1cf;
        if(operationType == 1){
            mColor = R.color.color_f48;
        }
        if(operationType == 2){
            mColor = R.color.color_1cf;
        }
        if(operationType == 3){
            mColor = R.color.color_f48;
        }
        if(operationType == 4){
            mColor = R.color.color_f48;
        }
        return AppColor.getColor(mColor);
    }

    /**
     * 获取颜色，金额为负时使用支出颜色
     */
    public static int getBillColor(String num) {
        int mColor = R.color.color_1cf;
        // A minus sign anywhere in the text switches colour: "-12.5" gives color_f48 and "12.5"
        // gives color_1cf. num must not be null.
        if(num.contains("-")){
            mColor = R.color.color_f48;
        }
        return AppColor.getColor(mColor);
    }

    /**
     * Codes 1, 2, 3, 5 and -2 each have their own string; 4, 0 and every other code fall through
     * to str_ddqr.
     */
    public static String getTradeStatusText(int status) {
        return status == 1 ? MyApp.getInstance().getString(R.string.str_jycg) : (status == 2 ? MyApp.getInstance().getString(R.string.str_qr)
                : (status == 3 ? MyApp.getInstance().getString(R.string.str_yfqjy) : (status == 5 ? MyApp.getInstance().getString(R.string.str_jysb)
                : (status == -2 ? MyApp.getInstance().getString(R.string.str_jybh)
                : MyApp.getInstance().getString(R.string.str_ddqr)))));
    }

    /**
     * 交易类型
     */
    public static String getTradeTypeText(int type) {
        // Types 1 to 4 map to the payment, receipt, str_zf and wallet-transfer strings; any other
        // type yields an empty string rather than null.
        return type == 1 ? MyApp.getInstance().getString(R.string.str_payment) : (type == 2 ?
                MyApp.getInstance().getString(R.string.str_receipt) : (type == 3 ?
                MyApp.getInstance().getString(R.string.str_zf) : (type == 4 ?
                MyApp.getInstance().getString(R.string.str_wallet_zz):"")));
    }
}
