package com.common.constant

object CommonUrl {
    /**
     * This must stay declared above URL_COINRECHARGE, because object initializers run in order.
     */
    var domain = ""
    /**
     * Built once, from domain's value when CommonUrl is first initialized. Assigning domain later
     * leaves this string unchanged unless it is reassigned too.
     */
    var URL_COINRECHARGE = "$domain/m/#/coinRecharge?show=true&access_token="
}
