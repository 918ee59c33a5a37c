package com.common.constant

object CommonUrl {
    /**
     * This must stay declared above URL_COINRECHARGE, because object initializers run in order.
     */
    var doMain = "";
    /**
     * Built once, from doMain's value when CommonUrl is first initialized. Assigning doMain later
     * leaves this string unchanged unless it is reassigned too.
     */
    var URL_COINRECHARGE = "${com.common.constant.CommonUrl.doMain}/m/#/coinRecharge?show=true&access_token="
}
