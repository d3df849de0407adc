/*
 * Declares the wallet requests. These cover asset totals, inflow and outflow records, on-chain
 * assets by coin, and coin lists. They also cover rolling coins in and out, asset remarks and
 * addresses, and per-coin address management with a verification code. The rest handle withdrawal,
 * wallet messages, payment password reset, the help centre and held records. Each takes a
 * parameter map and returns nothing.
 */
package com.eldevan.tree.presenter.method;

import java.util.Map;

/**
 * helperCenter here and postHelperCenter in VipMethod are different names, so a class implementing
 * both interfaces supplies two separate methods. rollIn and postRollIn are likewise distinct
 * entries, even though both relate to rolling in.
 */
public interface WalletMethod {

    /**
     * 资产中的三个数据
     */
    void rollIn(Map<String, Object> params);

    /**
     * 流入的数据
     */
    void runningWaterRecord(Map<String, Object> params);

    /**
     * 流出的数据
     */
    void rollOutRecord(Map<String, Object> params);

    /**
     * 根据coinID获取链上资源接口
     */
    void getBlockAssets(Map<String, Object> params);

    /**
     * 获取币种列表
     */
    void postCoinList(Map<String, Object> params);

    /**
     * 划出
     */
    void rollOut(Map<String, Object> params);

    /**
     * 支持划入、划出币种列表
     */
    void paymentAndReceipt(Map<String, Object> params);


    /**
     * 划入详情
     */
    void getOutRecordInfo(Map<String, Object> params);

    /**
     * 用户可用财富集合
     */
    void getAssetSet(Map<String, Object> params);


    /**
     * 修改财富备注
     */
    void updateAssetSet(Map<String, Object> params);

    /**
     * 修改财富地址
     */
    void wealthAddress(Map<String, Object> params);

    /**
     * 划出币种/划入币种
     */
    void getCoinAddressList(Map<String, Object> params);

    /**
     * 添加币种地址
     */
    void userAddressAdd(Map<String, Object> params);

    /**
     * 修改币种地址
     */
    void updateAddress(Map<String, Object> params);

    /**
     * 删除币种地址
     */
    void removeAddCoinAddress(Map<String, Object> params);

    /**
     * 根据币种ID获取流转信息 三即是划入划出界面
     */
    void getCoinTransactionInfo(Map<String, Object> params);

    /**
     * 币种地址验证码
     */
    void addressVerifyCode(Map<String, Object> params);

    /**
     * 划入
     */
    void postRollIn(Map<String, Object> params);

    /**
     * 获取钱包地址
     */
    void postGetAddress(Map<String, Object> params);

    /**
     * 提现
     */
    void postWalletGetMoney(Map<String, Object> params);

    /**
     * 获取钱包消息
     */
    void postWalletGetMsgs(Map<String, Object> params);

    /**
     * 重置支付密码
     */
    void postFkPayPassword(Map<String, Object> params);


    /**
     * 获取帮助中心
     */
    void helperCenter(Map<String, Object> params);

    /**
     * 获取冻结的背书
     */
    void getUserHoldWasteBook(Map<String, Object> params);
}
