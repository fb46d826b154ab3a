/*
 * Defines three fixed step sequences (Hayat, Cayma and Bes) as enums nested in one sealed class.
 * Each entry supplies an icon drawable, a display label and a numeric step index through
 * LeaveRequestCaseStatesFunctions. The index, not the enum ordinal, orders the steps: the
 * IknaMetni entries start at 0 and count up, while TALEBINIZI_ALDIK sits at -1 even though it is
 * declared last. Hayat and Cayma find their first and last steps by scanning every entry for the
 * smallest or largest index, while Bes looks an entry up by exact index.
 */
package com.zenvano.mobilsube.Sealeds

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.Interfaces.LeaveRequestCaseStatesFunctions
import com.zenvano.mobilsube.R

/**
 * Holds no state or members of its own and only groups the three enums, which are nested types
 * rather than subclasses, so callers reach them as LeaveRequestCaseStates.Hayat and so on.
 */
sealed class LeaveRequestCaseStates {


    /**
     * Hayat covers indices -1 to 5 with no gaps or repeats, so each index maps to exactly one
     * entry.
     */
    enum class Hayat :  LeaveRequestCaseStatesFunctions {
        IknaMetni1 {
            // The !! turns a null from ContextCompat.getDrawable into a NullPointerException, so
            // getIcon in these enums returns a drawable or throws and never yields null.
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_devamediyoruz)!!
            // The IknaMetni entries return an empty label, so anything that displays stateName
            // shows blank text for them.
            override fun stateName(): String =""
            override fun getIndex() = 0
        },

        IknaMetni2 {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_bilgibelge)!!
            override fun stateName(): String =""
            override fun getIndex() = 1
        },

        BILGI_BELGE_BEKLIYORUZ {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_bilgibelge)!!
            override fun stateName(): String ="Bilgi/Belge\nbekliyoruz."
            override fun getIndex() = 2
        },

        BELGELERINIZI_KONTROL_EDIYORUZ {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_kontrolediyoruz)!!
            override fun stateName(): String ="Belgelerinizi Kontrol Ediyoruz."
            override fun getIndex() = 3
        },

        ISLEMINIZE_DEVAM_EDIYORUZ {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_devamediyoruz)!!
            override fun stateName(): String ="İşleminize\ndevam\nediyoruz."
            override fun getIndex() = 4
        },

        TALEBINIZI_TAMAMLADIK {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_talebinizitamamlad_k)!!
            override fun stateName(): String ="Talebinizi\ntamamladık."
            override fun getIndex() = 5
        },

        TALEBINIZI_ALDIK {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_talebiniziald_k)!!
            override fun stateName(): String ="Talebinizi\naldık."
            // At -1 this entry sorts below IknaMetni1, so getFirstState returns it even though
            // values() lists it last; its ordinal is 6 while its index is -1.
            override fun getIndex() = -1
        };

        companion object {
            /**
             * Starts from IknaMetni1 and keeps whichever entry has a strictly larger index, so
             * with the indices above the scan ends on TALEBINIZI_TAMAMLADIK at 5; on a tie the
             * earlier-declared entry would stay.
             */
            fun getLastState(): Hayat {
                var largest = IknaMetni1
                for (fragmentIndex in values()) {
                    if (fragmentIndex.getIndex() > largest.getIndex()) largest = fragmentIndex
                }
                return largest
            }

            /**
             * Runs the same scan with the comparison reversed; only TALEBINIZI_ALDIK is below 0,
             * so the result is that entry rather than the starting IknaMetni1.
             */
            fun getFirstState(): Hayat {
                var smallest = IknaMetni1
                for (fragmentIndex in values()) {
                    if (fragmentIndex.getIndex() < smallest.getIndex()) smallest = fragmentIndex
                }
                return smallest
            }
        }

    }

    /**
     * Cayma inserts IknaMetni3, Iban and AyrilmaNedeni at 2 to 4, which shifts the shared status
     * steps up by three: BILGI_BELGE_BEKLIYORUZ is 5 here but 2 in Hayat, so indices only compare
     * meaningfully within one enum.
     */
    enum class Cayma : LeaveRequestCaseStatesFunctions {
        IknaMetni1 {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_devamediyoruz)!!
            override fun stateName(): String =""
            override fun getIndex() = 0
        },

        IknaMetni2 {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_bilgibelge)!!
            override fun stateName(): String =""
            override fun getIndex() = 1
        },

        IknaMetni3 {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_bbh_grey)!!
            override fun stateName(): String =""
            override fun getIndex() = 2
        },

        Iban {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_rpa_grey)!!
            override fun stateName(): String =""
            override fun getIndex() = 3
        },

        AyrilmaNedeni {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_talebinizitamamlad_k)!!
            override fun stateName(): String =""
            override fun getIndex() = 4
        },

        BILGI_BELGE_BEKLIYORUZ {
            override fun getIcon(mContext: Context): Drawable =  ContextCompat.getDrawable(mContext, R.drawable.ic_bilgibelge)!!
            override fun stateName(): String ="Bilgi/Belge\nbekliyoruz."
            override fun getIndex() = 5
        },

        BELGELERINIZI_KONTROL_EDIYORUZ {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_kontrolediyoruz)!!
            override fun stateName(): String ="Belgelerinizi Kontrol Ediyoruz."
            override fun getIndex() = 6
        },

        ISLEMINIZE_DEVAM_EDIYORUZ {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_devamediyoruz)!!
            override fun stateName(): String ="İşleminize\ndevam\nediyoruz."
            override fun getIndex() = 7
        },

        TALEBINIZI_TAMAMLADIK {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_talebinizitamamlad_k)!!
            override fun stateName(): String ="Talebinizi\ntamamladık."
            override fun getIndex() = 8
        },

        TALEBINIZI_ALDIK {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_talebiniziald_k)!!
            override fun stateName(): String ="Talebinizi\naldık."
            // As in Hayat, -1 keeps this last-declared entry out of the forward sequence, so its
            // ordinal is 9 while its index is -1.
            override fun getIndex() = -1
        };

        companion object {
            /**
             * Returns TALEBINIZI_TAMAMLADIK, the only entry at 8, which is the highest index in
             * Cayma.
             */
            fun getLastState(): Cayma {
                var largest = IknaMetni1
                for (fragmentIndex in values()) {
                    if (fragmentIndex.getIndex() > largest.getIndex()) largest = fragmentIndex
                }
                return largest
            }

            /**
             * Returns TALEBINIZI_ALDIK, since it alone has a negative index.
             */
            fun getFirstState(): Cayma {
                var smallest = IknaMetni1
                for (fragmentIndex in values()) {
                    if (fragmentIndex.getIndex() < smallest.getIndex()) smallest = fragmentIndex
                }
                return smallest
            }
        }
    }

    /**
     * Bes has four IknaMetni steps at 0 to 3, so its status steps begin at 4; IknaMetni3 and
     * IknaMetni4 share one icon, and its BILGI_BELGE_BEKLIYORUZ and BELGELERINIZI_KONTROL_EDIYORUZ
     * labels differ from those in the other two enums.
     */
    enum class Bes : LeaveRequestCaseStatesFunctions {
        IknaMetni1 {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_devamediyoruz)!!
            override fun stateName(): String =""
            override fun getIndex() = 0
        },

        IknaMetni2 {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_bilgibelge)!!
            override fun stateName(): String =""
            override fun getIndex() = 1
        },

        IknaMetni3 {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_kontrolediyoruz)!!
            override fun stateName(): String =""
            override fun getIndex() = 2
        },

        IknaMetni4 {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_kontrolediyoruz)!!
            override fun stateName(): String =""
            override fun getIndex() = 3
        },

        BILGI_BELGE_BEKLIYORUZ {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_bilgibelge)!!
            override fun stateName(): String ="Belge\nyüklemenizi\nbekliyoruz."
            override fun getIndex() = 4
        },

        BELGELERINIZI_KONTROL_EDIYORUZ {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_kontrolediyoruz)!!
            override fun stateName(): String ="Belgeleri kontrol ediyoruz."
            override fun getIndex() = 5
        },

        ISLEMINIZE_DEVAM_EDIYORUZ {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_devamediyoruz)!!
            override fun stateName(): String ="İşleminize\ndevam\nediyoruz."
            override fun getIndex() = 6
        },

        TALEBINIZI_TAMAMLADIK {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_talebinizitamamlad_k)!!
            override fun stateName(): String ="Talebinizi\ntamamladık."
            override fun getIndex() = 7
        },

        TALEBINIZI_ALDIK {
            override fun getIcon(mContext: Context): Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_talebiniziald_k)!!
            override fun stateName(): String ="Talebinizi\naldık."
            // Bes likewise parks this entry at -1, outside the forward steps 0 to 7.
            override fun getIndex() = -1
        };

        companion object {
            /**
             * Walks values() and returns the entry whose index equals the argument, so
             * getStatedFragment(-1) gives TALEBINIZI_ALDIK and getStatedFragment(4) gives
             * BILGI_BELGE_BEKLIYORUZ; any value outside -1 to 7, such as 8, makes first throw
             * NoSuchElementException. Bes has no first or last lookup like the other enums.
             */
            fun getStatedFragment(index: Int): Bes = values().first { it.getIndex() == index }
        }
    }


}
