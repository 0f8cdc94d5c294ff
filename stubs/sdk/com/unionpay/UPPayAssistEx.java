// Stand-in for the UnionPay SDK's UPPayAssistEx (not served by any registry): startPay answers
// unpaid, through UPPayStubActivity, which returns pay_result "cancel" with request code 10 to the
// caller's onActivityResult.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {

    public static void startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        activity.startActivityForResult(new Intent(activity, UPPayStubActivity.class), 10);
    }
}
