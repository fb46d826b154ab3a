/*
 * Maps every screen of three separate flows, each a nested enum, to the fragment shown for it and
 * the case state it stands for. Callers pick an enum constant, then call getFragment to get a
 * screen and getState to learn which state that screen belongs to; neither call reads shared
 * state. Several constants in one enum can report the same state, so a state does not lead back to
 * a single page. Some fragment classes are reused across the enums, while each enum's getState
 * returns only its own nested type under LeaveRequestCaseStates.
 */
package com.zenvano.mobilsube.Sealeds

import androidx.fragment.app.Fragment

import com.zenvano.mobilsube.Fragments.BlankFragment
import com.zenvano.mobilsube.Fragments.LeaveLifeRequest.LeavePersuasionLifePage1Fragment
import com.zenvano.mobilsube.Fragments.LeaveLifeRequest.LeavePersuasionLifePage2Fragment
import com.zenvano.mobilsube.Fragments.LeaveLifeRequest.LeaveRequestLifeDetailFragment
import com.zenvano.mobilsube.Fragments.LeaveRequest.LeavePersuasionATFFragment
import com.zenvano.mobilsube.Fragments.LeaveRequest.LeavePersuasionIBANFragment
import com.zenvano.mobilsube.Fragments.LeaveRequest.LeavePersuasionKimlikFragment
import com.zenvano.mobilsube.Fragments.LeaveRequest.LeavePersuasionPage1Fragment
import com.zenvano.mobilsube.Fragments.LeaveRequest.LeavePersuasionPage2Fragment
import com.zenvano.mobilsube.Fragments.LeaveRequest.LeavePersuasionPage3Fragment
import com.zenvano.mobilsube.Fragments.LeaveRequest.LeavePersuasionPage4Fragment
import com.zenvano.mobilsube.Fragments.LeaveRequest.LeavePersuasionSelectFragment
import com.zenvano.mobilsube.Fragments.LeaveRequest.LeaveRequestDetailFragment
import com.zenvano.mobilsube.Fragments.LeaveRequestCayma.LeavePersuasionCaymaPage1Fragment
import com.zenvano.mobilsube.Fragments.LeaveRequestCayma.LeavePersuasionCaymaPage2Fragment
import com.zenvano.mobilsube.Fragments.LeaveRequestCayma.LeavePersuasionCaymaPage3Fragment
import com.zenvano.mobilsube.Fragments.LeaveRequestCayma.LeaveRequestCaymaDetailFragment
import com.zenvano.mobilsube.Interfaces.LeaveRequestCaseStatesFunctions
import com.zenvano.mobilsube.Interfaces.LeaveRequestPagesFunctions

/**
 * Serves only as a namespace for the three page enums; none of them extends it, so its
 * LeaveRequestCaseStatesFunctions contract is not what the enum constants implement.
 */
sealed class LeaveRequestPages:LeaveRequestCaseStatesFunctions {
    /**
     * Ten pages: four persuasion pages, four information pages, the detail page and an empty page.
     * getState is narrowed to LeaveRequestCaseStates.Bes, so code holding a Bes value gets a typed
     * state with no cast.
     */
    enum class Bes:LeaveRequestPagesFunctions{
        PERSUASION_PAGE_1{
            // Every call builds a new fragment instance, so callers that need the same fragment
            // again must keep the one they got.
            override fun getFragment(): Fragment = LeavePersuasionPage1Fragment()
            override fun getState(): LeaveRequestCaseStates.Bes = LeaveRequestCaseStates.Bes.IknaMetni1
        },
        PERSUASION_PAGE_2{
            override fun getFragment(): Fragment = LeavePersuasionPage2Fragment()
            override fun getState(): LeaveRequestCaseStates.Bes = LeaveRequestCaseStates.Bes.IknaMetni2
        },
        PERSUASION_PAGE_3{
            override fun getFragment(): Fragment = LeavePersuasionPage3Fragment()
            override fun getState(): LeaveRequestCaseStates.Bes = LeaveRequestCaseStates.Bes.IknaMetni3

        },
        PERSUASION_PAGE_4{
            override fun getFragment(): Fragment = LeavePersuasionPage4Fragment()
            override fun getState(): LeaveRequestCaseStates.Bes = LeaveRequestCaseStates.Bes.IknaMetni4
        },
        /**
         * IBAN_PAGE, AYRILMA_NEDENI, ATF and KIMLIK all report BILGI_BELGE_BEKLIYORUZ, so looking
         * up a page by that state matches four constants; choose by constant, not by state.
         */
        IBAN_PAGE {
            override fun getFragment(): Fragment = LeavePersuasionIBANFragment()
            override fun getState(): LeaveRequestCaseStates.Bes = LeaveRequestCaseStates.Bes.BILGI_BELGE_BEKLIYORUZ
        },
        AYRILMA_NEDENI{
            override fun getFragment(): Fragment = LeavePersuasionSelectFragment()
            override fun getState(): LeaveRequestCaseStates.Bes = LeaveRequestCaseStates.Bes.BILGI_BELGE_BEKLIYORUZ
        },
        ATF{
            override fun getFragment(): Fragment = LeavePersuasionATFFragment()
            override fun getState(): LeaveRequestCaseStates.Bes = LeaveRequestCaseStates.Bes.BILGI_BELGE_BEKLIYORUZ
        },
        KIMLIK{
            override fun getFragment(): Fragment = LeavePersuasionKimlikFragment()
            override fun getState(): LeaveRequestCaseStates.Bes = LeaveRequestCaseStates.Bes.BILGI_BELGE_BEKLIYORUZ
        },
        /**
         * The detail page is the only Bes page that reports TALEBINIZI_ALDIK.
         */
        TALEP_DETAYI{
            override fun getFragment(): Fragment = LeaveRequestDetailFragment()
            override fun getState(): LeaveRequestCaseStates.Bes = LeaveRequestCaseStates.Bes.TALEBINIZI_ALDIK
        },
        /**
         * BOS shows BlankFragment yet reports IknaMetni1, the same state as PERSUASION_PAGE_1; a
         * state-to-page lookup that takes the first match in declaration order returns
         * PERSUASION_PAGE_1, not BOS.
         */
        BOS{
            override fun getFragment(): Fragment = BlankFragment()
            override fun getState(): LeaveRequestCaseStates.Bes = LeaveRequestCaseStates.Bes.IknaMetni1
        }


    }
    /**
     * Seven pages with three persuasion pages; unlike Bes and Hayat, the reason and IBAN pages
     * each report their own state (AyrilmaNedeni, Iban), so here only BOS shares a state with
     * another page.
     */
    enum class Cayma:LeaveRequestPagesFunctions{
        PERSUASION_PAGE_1{
            override fun getFragment(): Fragment = LeavePersuasionCaymaPage1Fragment()
            override fun getState(): LeaveRequestCaseStates.Cayma = LeaveRequestCaseStates.Cayma.IknaMetni1
        },
        PERSUASION_PAGE_2{
            override fun getFragment(): Fragment = LeavePersuasionCaymaPage2Fragment()
            override fun getState(): LeaveRequestCaseStates.Cayma = LeaveRequestCaseStates.Cayma.IknaMetni2
        },
        PERSUASION_PAGE_3{
            override fun getFragment(): Fragment = LeavePersuasionCaymaPage3Fragment()
            override fun getState(): LeaveRequestCaseStates.Cayma = LeaveRequestCaseStates.Cayma.IknaMetni3
        },
        /**
         * Reuses the same selection fragment class as the Bes and Hayat flows; only the reported
         * state differs.
         */
        AYRILMA_NEDENI{
            override fun getFragment(): Fragment = LeavePersuasionSelectFragment()
            override fun getState(): LeaveRequestCaseStates.Cayma = LeaveRequestCaseStates.Cayma.AyrilmaNedeni
        },
        IBAN_PAGE {
            override fun getFragment(): Fragment = LeavePersuasionIBANFragment()
            override fun getState(): LeaveRequestCaseStates.Cayma = LeaveRequestCaseStates.Cayma.Iban
        },
        TALEP_DETAYI{
            override fun getFragment(): Fragment = LeaveRequestCaymaDetailFragment()
            override fun getState(): LeaveRequestCaseStates.Cayma = LeaveRequestCaseStates.Cayma.TALEBINIZI_ALDIK
        },
        BOS{
            override fun getFragment(): Fragment = BlankFragment()
            override fun getState(): LeaveRequestCaseStates.Cayma = LeaveRequestCaseStates.Cayma.IknaMetni1
        }
    }

    /**
     * Seven pages: two persuasion pages, three information pages with no ATF page, the detail page
     * and BOS. IBAN_PAGE, AYRILMA_NEDENI and KIMLIK all report BILGI_BELGE_BEKLIYORUZ of the Hayat
     * state type.
     */
    enum class Hayat:LeaveRequestPagesFunctions{
        PERSUASION_PAGE_1{
            override fun getFragment(): Fragment = LeavePersuasionLifePage1Fragment()
            override fun getState(): LeaveRequestCaseStates.Hayat = LeaveRequestCaseStates.Hayat.IknaMetni1
        },
        PERSUASION_PAGE_2{
            override fun getFragment(): Fragment = LeavePersuasionLifePage2Fragment()
            override fun getState(): LeaveRequestCaseStates.Hayat = LeaveRequestCaseStates.Hayat.IknaMetni2
        },
        IBAN_PAGE {
            override fun getFragment(): Fragment = LeavePersuasionIBANFragment()
            override fun getState(): LeaveRequestCaseStates.Hayat = LeaveRequestCaseStates.Hayat.BILGI_BELGE_BEKLIYORUZ
        },
        AYRILMA_NEDENI{
            override fun getFragment(): Fragment = LeavePersuasionSelectFragment()
            override fun getState(): LeaveRequestCaseStates.Hayat = LeaveRequestCaseStates.Hayat.BILGI_BELGE_BEKLIYORUZ
        },
        KIMLIK{
            override fun getFragment(): Fragment = LeavePersuasionKimlikFragment()
            override fun getState(): LeaveRequestCaseStates.Hayat = LeaveRequestCaseStates.Hayat.BILGI_BELGE_BEKLIYORUZ
        },
        TALEP_DETAYI{
            override fun getFragment(): Fragment = LeaveRequestLifeDetailFragment()
            override fun getState(): LeaveRequestCaseStates.Hayat = LeaveRequestCaseStates.Hayat.TALEBINIZI_ALDIK
        },
        /**
         * As in the other enums, BOS pairs BlankFragment with the first persuasion state.
         */
        BOS{
            override fun getFragment(): Fragment = BlankFragment()
            override fun getState(): LeaveRequestCaseStates.Hayat = LeaveRequestCaseStates.Hayat.IknaMetni1
        }


    }

}
