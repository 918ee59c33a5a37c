/*
 * Sends vid, episode number and moment as an ordered string map through homeRepo.report and
 * returns its result.
 */
package com.renlefen.home.fragment

suspend fun HomeReCommendFragment.sendProgressReport(vid: String, dramaNum: String, moment: String) =
    homeRepo.report(LinkedHashMap<String, String>().apply {
        put("vid", vid)
        put("dramaNum", dramaNum)
        put("moment", moment)
    })
