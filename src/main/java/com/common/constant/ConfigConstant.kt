/*
 * Gathers compile-time string constants in which each value spells the same text as its own
 * identifier, letting callers refer to fixed keys by name instead of repeating literals. Because
 * they are const val members of an object, every value is copied into calling code at compile
 * time, so a changed value reaches only callers that are rebuilt. No two constants share a value,
 * so each one names exactly one key.
 */
package com.common.constant

/**
 * Values are case-sensitive, so mixed-case entries such as incrTime, initTime or adModeSW match
 * only text spelled exactly that way.
 */
object ConfigConstant {
    const val xuanji = "xuanji"
    const val vipurl = "vipurl"
    const val e1 = "e1"
    const val e2 = "e2"
    const val e3 = "e3"
    const val incrTime = "incrTime"
    const val initTime = "initTime"
    const val yinsiurl = "yinsiurl"
    const val fuwuurl = "fuwuurl"
    const val frontTime = "frontTime"
    const val adModeSW = "adModeSW"
    /**
     * week, month and year are three separate, unrelated string keys, and nothing in this object
     * ties them to any length of time.
     */
    const val week = "week"
    const val month = "month"
    const val year = "year"
    const val weizhaodao = "weizhaodao"
    const val lianjiefu = "lianjiefu"
    const val wentimiaoshu = "wentimiaoshu"
    const val shuruyouxiang = "shuruyouxiang"
    const val huifu = "huifu"
    const val yonghuxieyi = "yonghuxieyi"
    const val yinsixieyi = "yinsixieyi"
    const val buxianzhi = "buxianzhi"
    const val lianxiemail = "lianxiemail"
    const val cainixihuan = "cainixihuan"
    const val fuwutiaokuan = "fuwutiaokuan"
    const val fankui = "fankui"
    const val lianxiwomen = "lianxiwomen"
    const val xiaojuchang = "xiaojuchang"
    const val zanbunengbofang = "zanbunengbofang"
    const val jixuguankan = "jixuguankan"
    const val lijiguankan = "lijiguankan"
    const val lijigoumai = "lijigoumai"
    const val dijiji = "dijiji"
    /**
     * In pairs such as quxiaodingyue1 and quxiaodingyue2, the digit is part of the stored text, so
     * the two entries are distinct keys.
     */
    const val quxiaodingyue1 = "quxiaodingyue1"
    const val quxiaodingyue2 = "quxiaodingyue2"
    const val changkan = "changkan"
    const val kaitonghuiyuan1 = "kaitonghuiyuan1"
    const val kaitonghuiyuan2 = "kaitonghuiyuan2"
    const val lijixufei = "lijixufei"
    const val queren = "queren"
    const val quxiao = "quxiao"
    const val chongshi = "chongshi"
    const val suishiquxiao = "suishiquxiao"
    const val wode = "wode"
    const val goumaijilu = "goumaijilu"
    const val guankanlishi = "guankanlishi"
    const val xianshi = "xianshi"
    const val youxiaoqi = "youxiaoqi"
    const val youxiaoqidao = "youxiaoqidao"
    const val wuganrao = "wuganrao"
    const val huiyuan = "huiyuan"
    const val goumaishijian = "goumaishijian"
    const val butuikuan = "butuikuan"
    const val zidongxufei = "zidongxufei"
    const val guanyuwomen = "guanyuwomen"
    const val banbenxinxi = "banbenxinxi"
    const val wangluobugeili = "wangluobugeili"
    const val gengxinzhi = "gengxinzhi"
    const val wentixiangqing = "wentixiangqing"
    const val zidongfanhui = "zidongfanhui"
    const val tijiao = "tijiao"
    const val huiyuanshuoming = "huiyuanshuoming"
    const val huiyuanfuwu = "huiyuanfuwu"
    const val xiexie = "xiexie"
    const val tijiaosucc = "tijiaosucc"
    const val yuyan = "yuyan"
    const val align = "align"


    /**
     * Renaming an identifier here does not change its string, so edit both to keep the value equal
     * to the name.
     */
    const val yijianfankui = "yijianfankui"
    const val youke = "youke"
    const val dianjihuifu = "dianjihuifu"
    const val goumaishibai = "goumaishibai"
    const val goumaichenggong = "goumaichenggong"
    const val yuedu = "yuedu"
    const val jishu = "jishu"
    const val jbi = "jbi"
    const val zanwuneirong = "zanwuneirong"
    const val remensousuo = "remensousuo"
    const val yikanwanzuixin = "yikanwanzuixin"
    const val kandaojishu = "kandaojishu"
    const val tuijianxiayibu = "tuijianxiayibu"
    const val webviewTitle = "webviewTitle"
    const val lianxifangshi = "lianxifangshi"
    const val tuijian = "tuijian"


}
