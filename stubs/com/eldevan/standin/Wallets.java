// Part of the stand-in server (see StandInServer): the wallet calls under api/NewWallet/ and
// api/WealthCenter/ (RollOutRecord, AddressVerifyCode: an SMS code to the caller's phone, logged as
// purpose "address") for the caller its TokenAuth header names (Accounts.caller). It
// keeps the coins (entered by the staff: standin/Coin), each account's receiving address, balance
// and choice per coin, the address book, and every deposit (standin/Deposit), payment and transfer
// as one record that both sides read. Coins have no price here: the total is the sum of the
// balances of the chosen coins.
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Wallets {

    /** The purpose of the address book's SMS code (Accounts.code). */
    static final String ADDRESS = "address";

    static class Coin {
        int ID;
        String CoinName;
        String Code;
        /** The fee rates of the speeds 1 (fast), 2 and 3, as the transfer screen pairs them. */
        double HighTbratio;
        double LowestTbratio;
        double LowTbratio;
    }

    /** An account's side of a coin. */
    static class Holding {
        String Address;
        BigDecimal amount = BigDecimal.ZERO;
        int IsUsable = 1;
    }

    static class BookAddress {
        String ID;
        String userId;
        int CoinID;
        String AddressName;
        String Remark;
    }

    /** A deposit (no payer), a payment (AssetType 1) or a transfer (AssetType 4). */
    static class Record {
        int ID;
        Coin coin;
        Accounts.User from;
        Accounts.User to;
        int assetType;
        BigDecimal amount;
        BigDecimal fee = BigDecimal.ZERO;
        String fromAddress = "";
        String toAddress = "";
        String remark = "";
        Date time = new Date();
    }

    private final Accounts accounts;
    private final Map<Integer, Coin> coins = new LinkedHashMap<>();
    private final Map<String, Holding> holdings = new HashMap<>();
    private final List<BookAddress> book = new ArrayList<>();
    private final List<Record> records = new ArrayList<>();
    /** The accounts that have a holding, by UserID. */
    private final Map<String, Accounts.User> users = new HashMap<>();
    private int nextId = 1;

    Wallets(Accounts accounts) {
        this.accounts = accounts;
    }

    private interface Call {
        Object handle(Request r, Accounts.User user);
    }

    private void handle(StandInServer server, String path, Call call) {
        server.handle(path, r -> {
            Accounts.User user = accounts.caller(r);
            return user == null ? StandInServer.fail("请先登录") : call.handle(r, user);
        });
    }

    void addHandlers(StandInServer server) {
        server.handle("standin/Coin", this::addCoin);
        server.handle("standin/Deposit", this::deposit);
        handle(server, "api/NewWallet/GetMoney", this::money);
        handle(server, "api/NewWallet/CoinList", this::coinList);
        handle(server, "api/NewWallet/ChoiceMoneyAddress", this::choice);
        handle(server, "api/NewWallet/UpdateMoneyAddress", this::updateChoice);
        handle(server, "api/NewWallet/GetUserInfo", this::userInfo);
        handle(server, "api/NewWallet/TrueTpassword", this::checkFundPwd);
        handle(server, "api/NewWallet/RollIn", this::rollIn);
        handle(server, "api/NewWallet/GetUserAddress", this::addressList);
        handle(server, "api/NewWallet/UserAddressAdd", (r, u) -> saveAddress(r, u, new BookAddress()));
        handle(server, "api/NewWallet/UpdateAddress", this::updateAddress);
        handle(server, "api/NewWallet/GetUserAddressDelete", this::deleteAddresses);
        handle(server, "api/NewWallet/GetUserHoldWasteBook", this::bills);
        handle(server, "api/NewWallet/GetOutRecordInfo", this::recordInfo);
        handle(server, "api/NewWallet/GetCoinTransactionInfo", this::recordInfo);
        handle(server, "api/WealthCenter/RollOutRecord", this::rollRecords);
        handle(server, "api/WealthCenter/AddressVerifyCode", (r, u) -> {
            accounts.newCode(ADDRESS, u.Phone);
            return StandInServer.ok(null, "验证码已发送");
        });
    }

    /** Staff: a coin with its name, code and the fee rates of the three speeds. */
    private Object addCoin(Request r) {
        if (r.text("CoinName").isEmpty() || r.text("Code").isEmpty()) {
            return StandInServer.fail("请输入币种名称和代码");
        }
        if (coinByCode(r.text("Code")) != null) {
            return StandInServer.fail("币种已存在");
        }
        Coin coin = new Coin();
        coin.ID = nextId++;
        coin.CoinName = r.text("CoinName");
        coin.Code = r.text("Code");
        coin.HighTbratio = number(r.text("HighTbratio")).doubleValue();
        coin.LowestTbratio = number(r.text("LowestTbratio")).doubleValue();
        coin.LowTbratio = number(r.text("LowTbratio")).doubleValue();
        coins.put(coin.ID, coin);
        return StandInServer.ok(coin.ID, "添加成功");
    }

    /** Staff: a deposit of an amount of a coin (its code) into an account (its phone). */
    private Object deposit(Request r) {
        Accounts.User user = accounts.find(r.text("Account"));
        Coin coin = coinByCode(r.text("Code"));
        BigDecimal amount = number(r.text("Amount"));
        if (user == null || coin == null || amount.signum() <= 0) {
            return StandInServer.fail("账户、币种或金额错误");
        }
        Record record = record(coin, null, user, 0, amount);
        holding(user, coin).amount = holding(user, coin).amount.add(amount);
        return StandInServer.ok(record.ID, "充值成功");
    }

    private Object money(Request r, Accounts.User user) {
        BigDecimal total = BigDecimal.ZERO;
        List<Map<String, Object>> datas = new ArrayList<>();
        for (Map<String, Object> d : chosen(user)) {
            BigDecimal amount = (BigDecimal) d.get("UseAmount");
            total = total.add(amount);
            d.put("CoinCode", d.get("Code"));
            d.put("CoinLogo", "");
            d.put("UseNumber", amount.toPlainString());
            d.put("ConvertUSDNum", "0");
            d.put("ConvertGLC", amount.toPlainString());
            d.put("UpDown", "0.00%");
            d.put("IsUpDown", "1");
            datas.add(d);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("AllNumGLC", total.toPlainString());
        data.put("AllNumCNY", "0");
        data.put("datatop", datas.subList(0, Math.min(2, datas.size())));
        data.put("datas", datas);
        return StandInServer.ok(data, "");
    }

    /** The caller's chosen coins with address, balance and fee rates. */
    private Object coinList(Request r, Accounts.User user) {
        return StandInServer.ok(chosen(user), "");
    }

    private List<Map<String, Object>> chosen(Accounts.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> d : choices(user)) {
            Coin coin = coins.get((Integer) d.get("ID"));
            Holding h = holding(user, coin);
            if (h.IsUsable != 1) {
                continue;
            }
            d.put("CoinId", coin.ID);
            d.put("Address", h.Address);
            d.put("Amount", h.amount);
            d.put("UseAmount", h.amount);
            d.put("FreezeAmount", 0);
            d.put("HighTbratio", coin.HighTbratio);
            d.put("LowestTbratio", coin.LowestTbratio);
            d.put("LowTbratio", coin.LowTbratio);
            d.put("UserId", user.UserID);
            d.put("UserName", user.RealName);
            d.put("UserPhone", user.Phone);
            list.add(d);
        }
        return list;
    }

    private Object choice(Request r, Accounts.User user) {
        return StandInServer.ok(choices(user), "");
    }

    /** Every coin, with the caller's choice. */
    private List<Map<String, Object>> choices(Accounts.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Coin coin : coins.values()) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("ID", coin.ID);
            d.put("CoinName", coin.CoinName);
            d.put("Code", coin.Code);
            d.put("CodeName", coin.Code);
            d.put("IsUsable", holding(user, coin).IsUsable);
            list.add(d);
        }
        return list;
    }

    private Object updateChoice(Request r, Accounts.User user) {
        Coin coin = coins.get(integer(r.text("ID")));
        if (coin == null) {
            return StandInServer.fail("币种不存在");
        }
        holding(user, coin).IsUsable = "1".equals(r.text("IsUsable")) ? 1 : 0;
        return StandInServer.ok(null, "设置成功");
    }

    private Object userInfo(Request r, Accounts.User user) {
        Accounts.User other = users.get(r.text("UserId"));
        if (other == null) {
            return StandInServer.fail("用户不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("RealName", other.RealName);
        data.put("Phone", other.Phone);
        data.put("Url", "");
        data.put("Image3", "");
        return StandInServer.ok(data, "");
    }

    private Object checkFundPwd(Request r, Accounts.User user) {
        if (user.fundPassword == null) {
            return StandInServer.fail("请先设置资金密码");
        }
        return user.fundPassword.equals(r.text("Tpassword")) ? StandInServer.ok(null, "")
                : StandInServer.fail("资金密码错误");
    }

    /** A payment (AssetType 1) or a transfer (4, with the fee of its speed) to a coin address. */
    private Object rollIn(Request r, Accounts.User user) {
        Coin coin = coins.get(integer(r.text("CoinID")));
        BigDecimal amount = number(r.text("Amount"));
        if (coin == null) {
            return StandInServer.fail("币种不存在");
        }
        if (amount.signum() <= 0) {
            return StandInServer.fail("请输入金额");
        }
        Accounts.User to = ownerOf(coin, r.text("ToAddress"));
        if (to == null || to == user) {
            return StandInServer.fail("收款地址无效");
        }
        int assetType = integer(r.text("AssetType"));
        String speed = r.text("Speed");
        double rate = assetType != 4 ? 0 : "1".equals(speed) ? coin.HighTbratio
                : "3".equals(speed) ? coin.LowTbratio : coin.LowestTbratio;
        BigDecimal fee = amount.multiply(BigDecimal.valueOf(rate));
        Holding mine = holding(user, coin);
        if (mine.amount.compareTo(amount.add(fee)) < 0) {
            return StandInServer.fail("余额不足");
        }
        Record record = record(coin, user, to, assetType, amount);
        record.fee = fee;
        record.fromAddress = mine.Address;
        record.toAddress = r.text("ToAddress");
        record.remark = r.text("Remark");
        mine.amount = mine.amount.subtract(amount.add(fee));
        holding(to, coin).amount = holding(to, coin).amount.add(amount);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Url", "");
        data.put("UserImage", "");
        data.put("UserName", to.RealName);
        data.put("Msgs", (assetType == 4 ? "已转账 " : "已支付 ") + amount.toPlainString() + " " + coin.Code);
        return StandInServer.ok(data, assetType == 4 ? "转账成功" : "支付成功");
    }

    private Object addressList(Request r, Accounts.User user) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (BookAddress a : book) {
            if (a.userId.equals(user.UserID)) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("ID", a.ID);
                d.put("CoinID", String.valueOf(a.CoinID));
                d.put("Remark", a.Remark);
                d.put("AddressName", a.AddressName);
                d.put("CodeName", coins.get(a.CoinID).Code);
                d.put("Url", "");
                d.put("Image", "");
                mine.add(d);
            }
        }
        return StandInServer.ok(page(r, mine, "List"), "");
    }

    private Object updateAddress(Request r, Accounts.User user) {
        for (BookAddress a : book) {
            if (a.ID.equals(r.text("ID")) && a.userId.equals(user.UserID)) {
                return saveAddress(r, user, a);
            }
        }
        return StandInServer.fail("地址不存在");
    }

    private Object saveAddress(Request r, Accounts.User user, BookAddress a) {
        if (r.text("AddressName").isEmpty() || !coins.containsKey(integer(r.text("CoinID")))) {
            return StandInServer.fail("请输入地址并选择币种");
        }
        a.AddressName = r.text("AddressName");
        a.Remark = r.text("Remark");
        a.CoinID = integer(r.text("CoinID"));
        if (a.ID == null) {
            a.ID = String.valueOf(nextId++);
            a.userId = user.UserID;
            book.add(a);
            return StandInServer.ok(null, "添加成功");
        }
        return StandInServer.ok(null, "修改成功");
    }

    private Object deleteAddresses(Request r, Accounts.User user) {
        JsonElement ids = r.params.get("ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return StandInServer.fail("请选择要删除的地址");
        }
        List<String> gone = new ArrayList<>();
        for (JsonElement id : (JsonArray) ids) {
            gone.add(id.getAsString());
        }
        book.removeIf(a -> a.userId.equals(user.UserID) && gone.contains(a.ID));
        return StandInServer.ok(null, "删除成功");
    }

    /** The caller's bill: Key 0 all, 1 in, 2 out; DealType, CoinID, the amount range and the month filter it. */
    private Object bills(Request r, Accounts.User user) {
        String key = r.text("Key");
        BigDecimal in = BigDecimal.ZERO;
        BigDecimal out = BigDecimal.ZERO;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Record rec = records.get(i);
            boolean income = rec.to == user;
            if ((rec.from != user && !income) || ("1".equals(key) && !income) || ("2".equals(key) && income)
                    || (!r.text("CoinID").isEmpty() && rec.coin.ID != integer(r.text("CoinID")))
                    || (!r.text("DealType").isEmpty() && dealType(rec, user) != integer(r.text("DealType")))
                    || (!r.text("StartAmount").isEmpty() && rec.amount.compareTo(number(r.text("StartAmount"))) < 0)
                    || (!r.text("EndAmount").isEmpty() && rec.amount.compareTo(number(r.text("EndAmount"))) > 0)
                    || !format(rec.time, "yyyy-MM").startsWith(r.text("BeginTime"))) {
                continue;
            }
            if (income) {
                in = in.add(rec.amount);
            } else {
                out = out.add(rec.amount);
            }
            Map<String, Object> d = info(rec, user);
            d.put("OutIn", income ? 1 : 2);
            d.put("Code", rec.coin.Code);
            list.add(d);
        }
        Map<String, Object> data = page(r, list, "List");
        data.put("InAll", in.toPlainString());
        data.put("OutAll", out.toPlainString());
        return StandInServer.ok(data, "");
    }

    private Object recordInfo(Request r, Accounts.User user) {
        for (Record rec : records) {
            if (String.valueOf(rec.ID).equals(r.text("ID")) && (rec.from == user || rec.to == user)) {
                return StandInServer.ok(info(rec, user), "");
            }
        }
        return StandInServer.fail("记录不存在");
    }

    /** type 1: what the caller received, 2: what the caller paid. */
    private Object rollRecords(Request r, Accounts.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Record rec = records.get(i);
            if ("1".equals(r.text("type")) ? rec.to == user : rec.from == user) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("FromAddress", rec.fromAddress);
                d.put("ToAddress", rec.toAddress);
                d.put("FromUserName", rec.from == null ? "充值" : rec.from.RealName);
                d.put("ToUserName", rec.to.RealName);
                d.put("CreateTimes", format(rec.time, "yyyy-MM-dd HH:mm:ss"));
                d.put("Num", rec.amount.toPlainString());
                d.put("StatusName", "交易成功");
                d.put("Status", 1);
                d.put("Remark", rec.remark);
                d.put("Image", "");
                list.add(d);
            }
        }
        Map<String, Object> data = page(r, list, "data");
        data.put("TotalCount", list.size());
        return StandInServer.ok(data, "");
    }

    /** The record as the caller sees it: signed amount, the other side, the trade type. */
    private Map<String, Object> info(Record rec, Accounts.User user) {
        boolean income = rec.to == user;
        Accounts.User other = income ? rec.from : rec.to;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("ID", String.valueOf(rec.ID));
        d.put("Url", "");
        d.put("Image", "");
        d.put("NickName", other == null ? "充值" : other.RealName);
        d.put("RealName", other == null ? "" : other.RealName);
        d.put("Amount", (income ? "+" : "-") + rec.amount.toPlainString());
        d.put("CodeName", rec.coin.Code);
        d.put("BillName", rec.assetType == 4 ? "转账" : rec.assetType == 1 ? "扫码付款" : "充值");
        d.put("Status", 1);
        d.put("DealType", dealType(rec, user));
        d.put("NumFee", rec.amount.add(rec.fee).toPlainString());
        d.put("Remarks", rec.remark);
        // only transfers name their addresses (their details are WalletFkDetailsActivity's)
        d.put("FromAddress", rec.assetType == 4 ? rec.fromAddress : "");
        d.put("ToAddress", rec.assetType == 4 ? rec.toAddress : "");
        d.put("BillNo", "B" + rec.ID);
        d.put("DealNo", "D" + rec.ID);
        d.put("Ctime", format(rec.time, "yyyy-MM-dd HH:mm:ss"));
        return d;
    }

    /** 1 payment, 2 receipt (a payment or deposit received), 4 transfer (WalletUtils.getTradeTypeText). */
    private static int dealType(Record rec, Accounts.User user) {
        return rec.assetType == 4 ? 4 : rec.to == user ? 2 : 1;
    }

    private Record record(Coin coin, Accounts.User from, Accounts.User to, int assetType, BigDecimal amount) {
        Record record = new Record();
        record.ID = nextId++;
        record.coin = coin;
        record.from = from;
        record.to = to;
        record.assetType = assetType;
        record.amount = amount;
        records.add(record);
        return record;
    }

    private Holding holding(Accounts.User user, Coin coin) {
        users.put(user.UserID, user);
        return holdings.computeIfAbsent(user.UserID + "/" + coin.ID, k -> {
            Holding h = new Holding();
            h.Address = coin.Code.toLowerCase() + "0x" + Integer.toHexString(0x10000 * coin.ID + Integer.parseInt(user.UserID));
            return h;
        });
    }

    private Accounts.User ownerOf(Coin coin, String address) {
        for (Map.Entry<String, Holding> e : holdings.entrySet()) {
            if (e.getValue().Address.equals(address) && e.getKey().endsWith("/" + coin.ID)) {
                return users.get(e.getKey().substring(0, e.getKey().indexOf('/')));
            }
        }
        return null;
    }

    private Coin coinByCode(String code) {
        for (Coin coin : coins.values()) {
            if (coin.Code.equalsIgnoreCase(code)) {
                return coin;
            }
        }
        return null;
    }

    /** The page (PageIndex from 1, PageSize) of the list under the name, with its count. */
    private static Map<String, Object> page(Request r, List<Map<String, Object>> all, String name) {
        int index = Math.max(1, integer(r.text("PageIndex")));
        int size = integer(r.text("PageSize")) > 0 ? integer(r.text("PageSize")) : 10;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(name, StandInServer.page(all, index, size));
        data.put("PageIndex", index);
        data.put("PageSize", size);
        data.put("Count", all.size());
        return data;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int integer(String text) {
        try {
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
