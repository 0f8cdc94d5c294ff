/*
 * Copies three entries of a payment result map into fields that the getters and toString read.
 */
package com.callanex.wjy.utils;

import java.util.Map;

// The result map that Alipay's PayTask.payV2 returns.
// resultStatus "9000" means paid.
public class AlipayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A missing key leaves its field null; a null map throws NullPointerException.
     */
    public AlipayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
