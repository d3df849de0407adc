/*
 * Tests the wallet tab: balances, receiving with a QR code, paying a scanned code, transfers and
 * their fees, the address book, bills and their filter, receipt records and the coin set. The
 * class first registers two coins, JPC and HKC, with their fee ratios on the shared server. Each
 * test then calls wallet() to log in with its own phone, optionally verify the account and set the
 * fund password 135790, deposit balances and open the wallet tab. Payees are built with plain API
 * calls in payee(), and their receipt code is the text typed into the scanner. The helpers views,
 * click, pick and row find views by the text they show, and open and next chain a click to the
 * screen it starts, waiting until no dialog shows.
 */
package com.eldevan.tree.ui.fragment.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;
import com.eldevan.tree.AppRun;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.QrBean;
import com.eldevan.tree.ui.activity.IdentityTest;
import com.eldevan.tree.ui.fragment.mine.AccountSecurityActivity;
import com.eldevan.tree.ui.fragment.wallet.address.AddressAddActivity;
import com.eldevan.tree.ui.fragment.wallet.address.AddressEditActivity;
import com.eldevan.tree.ui.fragment.wallet.address.AddressListActivity;
import com.eldevan.tree.ui.fragment.wallet.address.SuccessAddressActivity;
import com.eldevan.tree.ui.fragment.wallet.asset.AssetSetActivity;
import com.eldevan.tree.ui.fragment.wallet.asset.PaymentSuccessActivity;
import com.eldevan.tree.ui.fragment.wallet.asset.TransferAccountsActivity;
import com.eldevan.tree.ui.fragment.wallet.asset.TransferAccountsSuccessActivity;
import com.eldevan.tree.ui.fragment.wallet.asset.WalletFkActivity;
import com.eldevan.tree.ui.fragment.wallet.bill.WalletFkDetailsActivity;
import com.eldevan.tree.ui.fragment.wallet.bill.WalletSkDetailsActivity;
import com.eldevan.tree.ui.fragment.wallet.bill.WaterRecordTabActivity;
import com.eldevan.tree.ui.fragment.wallet.receipt.ReceiptActivity;
import com.eldevan.tree.ui.fragment.wallet.receipt.ReceiptAmountActivity;
import com.eldevan.tree.ui.fragment.wallet.record.RecordTabActivity;
import com.eldevan.tree.utils.QrUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet tab: balances, receive, pay a scanned code, transfer, address book, bills, coin set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class WalletTest {

    /**
     * Set once in startServer; every test uses its own phone numbers on it.
     */
    private static StandInServer server;
    private final AppRun run = new AppRun();
    /**
     * Set by wallet() and read by scan(), which hands the scanner's result back to this screen.
     */
    private FragmentActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SharedServer.get();
        // the staff's coins (a second run in the same server is refused as a duplicate)
        AppRun.post(server, "standin/Coin", "{\"CoinName\":\"家谱币\",\"Code\":\"JPC\",\"HighTbratio\":0.01,"
                + "\"LowestTbratio\":0.005,\"LowTbratio\":0.002}");
        // For HKC, 10 coins at the rl_wallet_yx speed cost 0.3 (10 × 0.03).
        AppRun.post(server, "standin/Coin", "{\"CoinName\":\"客家币\",\"Code\":\"HKC\",\"HighTbratio\":0.03,"
                + "\"LowestTbratio\":0.02,\"LowTbratio\":0.01}");
    }

    @After
    public void endRun() {
        AppRun.endAll();
    }

    @Test
    public void balancesShowEachCoinAndTheTotal() throws Exception {
        View wallet = wallet("13900070001", null, "100", "5.5");
        // the total is set at once, the coins' rows when the list is next laid out
        assertTrue(AppRun.runUntil(() -> AppRun.texts(wallet).contains("105.50")
                && AppRun.texts(wallet).contains("100.00") && AppRun.texts(wallet).contains("5.50") && AppRun.texts(wallet).contains("HKC"), 10000));
    }

    @Test
    public void receiptShowsTheCodeOfTheAddressWithAmountAndRemark() throws Exception {
        // No deposits: only the receive address and the code it builds are checked.
        View wallet = wallet("13900070002", null, null, null);
        Activity receipt = open(wallet, R.id.tv_my_wallet_sk, ReceiptActivity.class);
        String address = text(receipt, R.id.tv_address);
        // The address shown is that of the JPC coin, which starts with "jpc0x".
        assertTrue(address.startsWith("jpc0x"));
        receipt.findViewById(R.id.tv_setting_amount).performClick();
        Intent started = AppRun.awaitStarted(10000);
        assertEquals(ReceiptAmountActivity.class.getName(), started.getComponent().getClassName());
        Activity amount;
        synchronized (server) { // confirmed before the coins are in (the stand-in held): nothing is set yet
            amount = run.start(started);
            type(amount, R.id.et_amount, "12.5");
            amount.findViewById(R.id.tv_confirm).performClick();
            assertFalse(amount.isFinishing());
        }
        // Once the monitor is released, the held replies come in and the loading dialogs close, so
        // the second confirm below goes through.
        assertTrue(AppRun.runUntil(() -> AppRun.shownDialogs().isEmpty(), 10000));
        type(amount, R.id.et_note, "Family Dinner");
        amount.findViewById(R.id.tv_confirm).performClick();

        // The code on the screen is JSON; after the amount and the note are set, it carries the
        // address, 12.5, the note and the coin code JPC.
        JsonObject code = new JsonParser().parse(qrText(receipt)).getAsJsonObject();
        assertEquals(address, code.get("Address").getAsString());
        assertEquals("12.5", code.get("Amount").getAsString());
        assertEquals("Family Dinner", code.get("Remark").getAsString());
        assertEquals("JPC", code.get("Code").getAsString());
        receipt.findViewById(R.id.tv_save_image).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scannedCodeIsPaidFromOneAccountToTheOther() throws Exception {
        // An empty amount in the payee's code leaves the payer to type one.
        String[] payee = payee("13900070003", "");
        // The payer is verified and holds 50 JPC, so it has a fund password and enough to pay 20.
        View wallet = wallet("13900070004", "441402199001011240", "50", null);
        Activity pay = scan(wallet, payee[0]);
        // tv_phone shows the payee's phone once the payment screen has looked up the scanned
        // address.
        assertTrue(AppRun.runUntil(() -> "13900070003".equals(text(pay, R.id.tv_phone)), 10000));
        type(pay, R.id.et_fk_money, "20");
        type(pay, R.id.et_fk_bz, "Red Envelope");
        pay.findViewById(R.id.tv_qrfk).performClick();
        // The panel is taken before the PIN is typed, so the extra tap below lands on the same
        // panel.
        View panel = lastDialog().getWindow().getDecorView();
        payPin("135790");
        // one tap more after the sixth digit, before the check's reply, pays no second time
        click(panel, "1");
        Activity success = next(PaymentSuccessActivity.class);
        assertTrue(AppRun.texts(success.getWindow().getDecorView()).toString().contains("已支付20JPC"));

        // 50 − 20 leaves 30.00, shown after a pull-to-refresh.
        refresh(wallet, "30.00");
        // The payee's balance is read with its own token; "AllNumGLC" is 20.
        assertTrue(AppRun.post(server, "api/NewWallet/GetMoney", "{}", payee[1]).contains("\"AllNumGLC\":\"20\""));
    }

    @Test
    public void wrongFundPwdAndAmountAboveTheBalanceAreRefused() throws Exception {
        // The payee's code asks for 8 while the payer holds only 5.
        String[] payee = payee("13900070005", "8");
        View wallet = wallet("13900070006", "441402199001011241", "5", null);
        Activity pay = scan(wallet, payee[0]);
        // The amount is filled in from the scanned code.
        assertEquals("8", text(pay, R.id.et_fk_money));
        pay.findViewById(R.id.tv_qrfk).performClick();
        payPin("111111");
        // The wrong PIN is refused first; the second try uses the right PIN and meets the balance
        // check.
        assertTrue(AppRun.runUntil(() -> "资金密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        pay.findViewById(R.id.tv_qrfk).performClick();
        payPin("135790");
        assertTrue(AppRun.runUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The refused payment leaves the payment screen open.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void transferGoesToTheAddressWithTheFeeOfItsSpeed() throws Exception {
        String[] payee = payee("13900070007", "");
        // The receive address is taken out of the payee's code JSON.
        String address = new JsonParser().parse(payee[0]).getAsJsonObject().get("Address").getAsString();
        View wallet = wallet("13900070008", "441402199001011242", "100", null);
        Activity transfer = open(wallet, R.id.tv_my_wallet_zz, TransferAccountsActivity.class);
        type(transfer, R.id.tv_address, address);
        // a lone point is no amount yet: no fee is reckoned from it, also when a speed is picked
        type(transfer, R.id.tv_money, ".");
        transfer.findViewById(R.id.tv_sxf).performClick();
        lastDialog().findViewById(R.id.rl_wallet_pt).performClick();
        type(transfer, R.id.tv_money, "10");
        // 10 × 0.005 = 0.05, at the speed picked by rl_wallet_pt.
        assertEquals("0.05", text(transfer, R.id.tv_sxf));
        transfer.findViewById(R.id.tv_sxf).performClick();
        lastDialog().findViewById(R.id.rl_wallet_yx).performClick();
        // rl_wallet_yx: 10 × 0.01 = 0.1.
        assertEquals("0.1", text(transfer, R.id.tv_sxf));
        transfer.findViewById(R.id.btn_zz).performClick();
        payPin("135790");
        Activity done = next(TransferAccountsSuccessActivity.class);
        assertTrue(AppRun.texts(done.getWindow().getDecorView()).toString().contains("已转账 10 JPC"));
        // 100 − 10 − 0.1 leaves 89.90, so the fee is taken on top of the amount.
        refresh(wallet, "89.90");
    }

    @Test
    public void secondCoinHasItsOwnFeeAndNoFundPwdLeadsToSecurity() throws Exception {
        // No ID number, so there is no fund password; the account holds 30 HKC.
        View wallet = wallet("13900070009", null, null, "30");
        Activity transfer = open(wallet, R.id.tv_my_wallet_zz, TransferAccountsActivity.class);
        // the fastest speed, picked before the coin, stays with the coin picked
        transfer.findViewById(R.id.tv_sxf).performClick();
        lastDialog().findViewById(R.id.rl_wallet_yx).performClick();
        transfer.findViewById(R.id.tv_zc).performClick();
        // The coin is picked from the dialog's item list.
        pick(lastDialog(), "HKC");
        assertEquals("HKC", text(transfer, R.id.tv_zc));
        type(transfer, R.id.tv_address, "hkc0x1");
        type(transfer, R.id.tv_money, "10");
        // 10 × 0.03 = 0.3, HKC's ratio for the fastest speed, which was picked before the coin.
        assertEquals("0.3", text(transfer, R.id.tv_sxf));
        transfer.findViewById(R.id.btn_zz).performClick();
        // With no fund password, the transfer shows a dialog whose 确定 leads to the
        // account-security screen.
        click(lastDialog().getWindow().getDecorView(), "确定");
        next(AccountSecurityActivity.class);
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() throws Exception {
        View wallet = wallet("13900070010", null, null, null);
        Activity list = open(wallet, R.id.tv_my_wallet_dz, AddressListActivity.class);
        addAddress(list, "jpc0xaaa", "阿明");
        addAddress(list, "jpc0xbbb", "阿华");
        // The second address shows once the list has refreshed.
        assertTrue(AppRun.runUntil(() -> AppRun.texts(list.getWindow().getDecorView()).contains("阿华"), 10000));

        View row = row(list, "阿明");
        // iv_edit on the row opens a dialog, and its tv_edit_address opens the edit screen with
        // the address filled in.
        row.findViewById(R.id.iv_edit).performClick();
        lastDialog().findViewById(R.id.tv_edit_address).performClick();
        Activity edit = next(AddressEditActivity.class);
        assertEquals("jpc0xaaa", text(edit, R.id.et_address));
        type(edit, R.id.et_remarks_name, "阿明叔");
        open(edit, R.id.tv_confirm, SuccessAddressActivity.class);
        assertTrue(AppRun.runUntil(() -> AppRun.texts(list.getWindow().getDecorView()).contains("阿明叔"), 10000));

        // ll_right and then cb_selector select every row; the box's text becomes str_fxuan once
        // that is done.
        list.findViewById(R.id.ll_right).performClick();
        list.findViewById(R.id.cb_selector).performClick();
        assertTrue(AppRun.runUntil(() -> text(list, R.id.cb_selector).equals(list.getString(R.string.str_fxuan)), 5000));
        list.findViewById(R.id.tv_delete).performClick();
        Dialog confirm = lastDialog();
        // The confirmation counts the selected rows: 2.
        assertTrue(AppRun.texts(confirm.getWindow().getDecorView()).contains("确认要删除2地址吗？"));
        confirm.findViewById(R.id.tv_confirm).performClick();
        // after the delete's reply the list empties, its rows leaving the view one at a time
        assertTrue(AppRun.runUntil(() -> !AppRun.texts(list.getWindow().getDecorView()).contains("阿华")
                && !AppRun.texts(list.getWindow().getDecorView()).contains("阿明叔"), 10000));
    }

    @Test
    public void billsListEveryRecordSignedWithTotalsAndFilter() throws Exception {
        String[] payee = payee("13900070011", "");
        String address = new JsonParser().parse(payee[0]).getAsJsonObject().get("Address").getAsString();
        View wallet = wallet("13900070012", null, "100", null);
        String token = MyApp.getInstance().getTokenAuth();
        // Two outgoing records are made by API: 20 with AssetType 1 and a remark, and 10 with
        // AssetType 4. With the deposit of 100, the bill holds +100, -20 and -10.
        AppRun.post(server, "api/NewWallet/RollIn", "{\"ToAddress\":\"" + address + "\",\"Amount\":\"20\",\"CoinID\":1,"
                + "\"Type\":1,\"Speed\":2,\"AssetType\":1,\"Remark\":\"饭钱\"}", token);
        AppRun.post(server, "api/NewWallet/RollIn", "{\"ToAddress\":\"" + address + "\",\"Amount\":\"10\",\"CoinID\":1,"
                + "\"Type\":1,\"Speed\":2,\"AssetType\":4}", token);

        Activity bills = open(wallet, R.id.ll_my_wallet_zd, WaterRecordTabActivity.class);
        View page = bills.getWindow().getDecorView();
        assertTrue(AppRun.runUntil(() -> AppRun.texts(page).contains("-20"), 10000));
        List<String> texts = AppRun.texts(page);
        // The totals: 100 in, and 20 + 10 = 30 out, both shown with eight decimals.
        assertTrue(texts.toString(), texts.contains("JPC—账单") && texts.contains("+100") && texts.contains("-10")
                && texts.contains("收入 100.00000000JPC") && texts.contains("支出 30.00000000JPC"));

        // The -10 record (AssetType 4) opens the transfer details with the address, and the -20
        // record (AssetType 1) opens the payment details with the remark.
        row(bills, "-10").performClick();
        Activity transfer = next(WalletFkDetailsActivity.class);
        assertEquals(address, text(transfer, R.id.tv_receipt_address));
        row(bills, "-20").performClick();
        Activity payment = next(WalletSkDetailsActivity.class);
        assertEquals("饭钱", text(payment, R.id.tv_remark));

        bills.findViewById(R.id.ll_right).performClick();
        // The filter is the latest popup window Robolectric has recorded.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pick(filter, "付款");
        filter.findViewById(R.id.tv_confirm).performClick();
        // each page of the bill empties and asks again: the filter holds once both replies are in
        assertTrue(AppRun.runUntil(() -> !AppRun.texts(page).contains("-10") && !AppRun.texts(page).contains("+100")
                && AppRun.texts(page).contains("-20"), 10000));

        // the bill closed and opened again: its filter, built on the new screen and confirmed with
        // no type picked, filters nothing
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(bills);
        // A new bill screen, built after the old one was destroyed.
        Activity again = open(wallet, R.id.ll_my_wallet_zd, WaterRecordTabActivity.class);
        again.findViewById(R.id.ll_right).performClick();
        View refilter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup must belong to the new screen, not to the destroyed one.
        assertSame(again, refilter.getContext());
        refilter.findViewById(R.id.tv_confirm).performClick();
        // The short run lets the filter's requests start before the wait for dialogs to close.
        AppRun.run(500);
        assertTrue(AppRun.runUntil(() -> AppRun.shownDialogs().isEmpty(), 10000));
        // An empty filter shows all three records again.
        assertTrue(AppRun.texts(again.getWindow().getDecorView()).containsAll(Arrays.asList("-10", "+100", "-20")));
    }

    @Test
    public void receiptRecordsListWhatWasPaid() throws Exception {
        String[] payee = payee("13900070013", "");
        String address = new JsonParser().parse(payee[0]).getAsJsonObject().get("Address").getAsString();
        View wallet = wallet("13900070014", null, "10", null);
        // The payer sends 3 JPC to the payee by API.
        AppRun.post(server, "api/NewWallet/RollIn", "{\"ToAddress\":\"" + address + "\",\"Amount\":\"3\",\"CoinID\":1,"
                + "\"Type\":1,\"Speed\":2,\"AssetType\":1}", MyApp.getInstance().getTokenAuth());
        Activity receipt = open(wallet, R.id.tv_my_wallet_sk, ReceiptActivity.class);
        Activity records = open(receipt, R.id.tv_record, RecordTabActivity.class);
        ((android.support.v4.view.ViewPager) records.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The pager's second page, index 1, lists the 3 paid as 3.00.
        assertTrue(AppRun.runUntil(() -> AppRun.texts(records.getWindow().getDecorView()).contains("3.00"), 10000));
    }

    @Test
    public void coinSetChoosesTheWalletsCoinsAlsoWhileSearching() throws Exception {
        View wallet = wallet("13900070015", null, "7", "2");
        // Waits for the HKC row first, so its disappearance later means the toggle removed it.
        assertTrue(AppRun.runUntil(() -> AppRun.texts(wallet).contains("HKC"), 10000));
        Activity set = open(wallet, R.id.rl_my_wallet_item_bom, AssetSetActivity.class);
        set.findViewById(R.id.ll_right).performClick();
        type(set, R.id.et_search, "客家");
        // Toggling HKC's iv_status in a filtered search result removes the coin from the wallet;
        // toggling it again below brings it back.
        row(set, "HKC").findViewById(R.id.iv_status).performClick();
        assertTrue(AppRun.runUntil(() -> !AppRun.texts(wallet).contains("HKC"), 10000));
        assertTrue(AppRun.texts(wallet).contains("7.00"));
        // the header's second coin is gone with it
        assertTrue(AppRun.texts(wallet).contains("7.00JPC") && !AppRun.texts(wallet).contains("2.00HKC"));
        set.findViewById(R.id.ll_right).performClick();
        row(set, "HKC").findViewById(R.id.iv_status).performClick();
        assertTrue(AppRun.runUntil(() -> AppRun.texts(wallet).contains("HKC"), 10000));
    }

    /**
     * Logs in (verifying the account with the ID number and setting the fund password 135790
     * unless null), deposits JPC and HKC (unless null) and opens the wallet tab; gives its view.
     */
    private View wallet(String phone, String idNumber, String jpc, String hkc) throws Exception {
        main = AppRun.logInToMain(server, run, phone);
        if (idNumber != null) {
            IdentityTest.addOwn(run, "王五", idNumber);
            setFundPwd();
        }
        // A null amount skips that coin's deposit.
        deposit(phone, "JPC", jpc);
        deposit(phone, "HKC", hkc);
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(2).performClick();
        // Tab 2 is the wallet; the 200 ms run lets its fragment attach before it is looked up by
        // the tag "钱包".
        AppRun.run(200);
        // Drains every Intent already queued, so later waits see only screens the test starts.
        while (AppRun.nextStarted() != null) {
            // screens the main screen opened itself (its profile prompt)
        }
        // The tab's first requests are answered once no dialog shows.
        assertTrue(AppRun.runUntil(() -> AppRun.shownDialogs().isEmpty(), 10000));
        return main.getSupportFragmentManager().findFragmentByTag("钱包").getView();
    }

    /** Registers and logs in the payee through the calls; gives its JPC receipt code (with the amount) and its token. */
    private static String[] payee(String phone, String amount) throws Exception {
        AppRun.register(server, phone, "abc12345");
        String login = AppRun.post(server, "api/Account/UserLogin", "{\"Account\":\"" + phone
                + "\",\"Password\":\"abc12345\",\"LoginType\":2}");
        // The token is read from the login reply's data.TokenAuth.
        String token = new JsonParser().parse(login).getAsJsonObject().getAsJsonObject("data").get("TokenAuth").getAsString();
        // The payee's first coin in CoinList gives the address, the coin id, the code and the user
        // id for the receipt code.
        JsonObject coin = new JsonParser().parse(AppRun.post(server, "api/NewWallet/CoinList", "{}", token))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        QrBean bean = new QrBean();
        bean.setType(QrUtils.RECEIPT);
        bean.setAddress(coin.get("Address").getAsString());
        bean.setCoinId(coin.get("CoinId").getAsString());
        bean.setCode(coin.get("CodeName").getAsString());
        bean.setUserId(coin.get("UserId").getAsString());
        bean.setAmount(amount);
        // Returns the code text first and the payee's token second.
        return new String[] {QrUtils.getQrCodeString(bean), token};
    }

    private static void deposit(String phone, String code, String amount) throws Exception {
        if (amount != null) {
            // A reply without "Statue":1 means the deposit was not made.
            assertTrue(AppRun.post(server, "standin/Deposit", "{\"Account\":\"" + phone + "\",\"Code\":\"" + code
                    + "\",\"Amount\":\"" + amount + "\"}").contains("\"Statue\":1"));
        }
    }

    /** The fund password 135790, set with the calls FundPwdSetCodeActivity makes (AccountSecurityTest drives them). */
    private static void setFundPwd() throws Exception {
        String token = MyApp.getInstance().getTokenAuth();
        String phone = MyApp.getInstance().getLogin().getData().getPhone();
        // Makes the two calls FundPwdSetCodeActivity makes: it asks for an SMS code of Type 1,
        // reads that code for the logged-in phone under "tpwd1", and posts it with 135790 given
        // twice.
        AppRun.post(server, "api/Security/SendSmsMsgSetTPassword", "{\"Type\":1}", token);
        String set = "{\"Type\":1,\"newPwd\":\"135790\",\"confrimPwd\":\"135790\",\"Verifycode\":\""
                + server.accounts().code("tpwd1", phone) + "\"}";
        assertTrue(AppRun.post(server, "api/Security/ResetTransactionPassword", set, token).contains("\"Statue\":1"));
    }

    /** 付款 → the scanner, the code's text typed in → the payment screen. */
    private Activity scan(View wallet, String code) throws Exception {
        wallet.findViewById(R.id.tv_my_wallet_fk).performClick();
        Intent scanner = AppRun.awaitStarted(5000);
        Activity capture = run.start(scanner);
        ((TextView) views(capture.getWindow().getDecorView(), android.widget.EditText.class).get(0)).setText(code);
        // The code is typed into the first EditText of the capture screen, then confirmed with 确定.
        click(capture.getWindow().getDecorView(), "确定");
        // The capture screen's result code and Intent are given to main as the result of the
        // scanner Intent, and that makes main start the payment screen.
        shadowOf(main).receiveResult(scanner, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        return next(WalletFkActivity.class);
    }

    private void addAddress(Activity list, String address, String remark) throws Exception {
        // A new address goes through the coin pick, the address, the remark and a code request;
        // the toast confirms the code was sent before confirming.
        Activity add = open(list, R.id.tv_address_add, AddressAddActivity.class);
        add.findViewById(R.id.tv_zc).performClick();
        pick(lastDialog(), "JPC");
        type(add, R.id.et_address, address);
        type(add, R.id.et_remarks_name, remark);
        add.findViewById(R.id.send_code).performClick();
        assertTrue(AppRun.runUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 10000));
        open(add, R.id.tv_confirm, SuccessAddressActivity.class);
    }

    /** Pulls the wallet down to refresh and waits for the total. */
    private static void refresh(View wallet, String total) throws Exception {
        ((com.syroza.publiclibrary.widget.xview.RefreshScrollView) wallet.findViewById(R.id.rsv_root)).startRefresh();
        // The refresh is started in code and the test waits for the new total to show.
        assertTrue(AppRun.runUntil(() -> AppRun.texts(wallet).contains(total), 10000));
    }

    /** The text of the QR code the screen shows. */
    private static String qrText(Activity receipt) throws Exception {
        // The image's ARGB pixels are read into a luminance source for ZXing; decode throws when
        // the image holds no QR code.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) receipt.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** Types the digits on the payment password panel. */
    private static void payPin(String digits) {
        View panel = lastDialog().getWindow().getDecorView();
        // Each digit is clicked by the text its key shows on the latest dialog.
        for (char c : digits.toCharArray()) {
            click(panel, String.valueOf(c));
        }
    }

    /** Taps the row of an item list (a dialog's list or a grid) that shows the text. */
    private static void pick(Dialog dialog, String text) {
        pick(dialog.getWindow().getDecorView(), text);
    }

    private static void pick(View root, String text) {
        // Goes through every AdapterView under the root. The first row whose texts include the
        // text is clicked; finding none fails the test.
        for (View v : views(root, AdapterView.class)) {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // A null convertView builds each row fresh from the adapter, so rows off the
                // screen are found too.
                View item = list.getAdapter().getView(i, null, list);
                if (AppRun.texts(item).contains(text)) {
                    // The position is passed as the row id as well.
                    list.performItemClick(item, i, i);
                    return;
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The row of a screen's list that shows the text. */
    private static View row(Activity activity, String text) {
        View found = null;
        // Searches only the laid-out children of the RecyclerViews; the first match is kept, and
        // the loop over later lists is skipped once a row is found.
        for (View v : views(activity.getWindow().getDecorView(), android.support.v7.widget.RecyclerView.class)) {
            ViewGroup list = (ViewGroup) v;
            for (int i = 0; i < list.getChildCount() && found == null; i++) {
                found = AppRun.texts(list.getChildAt(i)).contains(text) ? list.getChildAt(i) : null;
            }
        }
        assertTrue("no row " + text, found != null);
        return found;
    }

    /** Clicks the view (or its clickable parent) that shows the text. */
    private static void click(View root, String text) {
        // Takes the first shown TextView with exactly this text. It climbs to an ancestor with a
        // click listener, or to the top of the tree, and clicks it once; finding none fails the
        // test.
        for (View v : views(root, TextView.class)) {
            if (v.isShown() && text.contentEquals(((TextView) v).getText())) {
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                v.performClick();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    private static List<View> views(View root, Class<?> type) {
        List<View> all = new ArrayList<>();
        // Pre-order: the root comes before its children, so matches are listed in layout order.
        if (type.isInstance(root)) {
            all.add(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return all;
    }

    private static Dialog lastDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts; a closed latest dialog fails the test.
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        return dialog;
    }

    /** Clicks the view (on a screen or the wallet tab), then starts the screen the app opens, its first calls answered. */
    private Activity open(Object from, int id, Class<? extends Activity> next) throws Exception {
        (from instanceof Activity ? ((Activity) from).findViewById(id) : ((View) from).findViewById(id)).performClick();
        // Starts the screen the click opens, after checking its class.
        return next(next);
    }

    private Activity next(Class<? extends Activity> expected) throws Exception {
        // A null Intent is compared as null, so the assertion fails with the expected class name
        // instead of a NullPointerException.
        Intent started = AppRun.awaitStarted(10000);
        assertEquals(expected.getName(), started == null ? null : started.getComponent().getClassName());
        Activity screen = run.start(started);
        // Returns only when no dialog shows, so the screen's first requests are answered.
        assertTrue(AppRun.runUntil(() -> AppRun.shownDialogs().isEmpty(), 10000));
        return screen;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
