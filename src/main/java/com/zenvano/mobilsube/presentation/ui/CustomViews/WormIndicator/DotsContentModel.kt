package com.zenvano.mobilsube.presentation.ui.CustomViews.WormIndicator

/**
 * What TalkBack reads for one dot of a WormDotsIndicator, in page order.
 */
data class DotsContentModel(val contentDescription: String)
