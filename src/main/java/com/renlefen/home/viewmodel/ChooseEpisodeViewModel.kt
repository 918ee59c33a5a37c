package com.renlefen.home.viewmodel

import com.common.viewmodel.BaseViewModel

/** View model of the episode chooser's pages; they only show what the chooser hands them. */
class ChooseEpisodeViewModel : BaseViewModel()
