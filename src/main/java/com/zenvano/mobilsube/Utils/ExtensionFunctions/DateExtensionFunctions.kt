package com.zenvano.mobilsube.Utils.ExtensionFunctions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

        /**
         * Uses the default locale and time zone. Formatting errors yield "".
         */
        fun Calendar.toStringDate(): String = try {
             SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(this.time)
        } catch (e: Exception) {
            ""
        }
        fun Calendar.toStringYearDate(): String = try {
            SimpleDateFormat("yyyy-MM-dd").format(this.time)
        } catch (e: Exception) {
            ""
        }

        fun Date.toShortStringDate(): String = try {
            SimpleDateFormat("yyyy-MM-dd").format(this.time)
        } catch (e: Exception) {
            ""
        }
        fun Date.toShortStringTextDate(): String = try {
            SimpleDateFormat("dd.MM.yyyy").format(this.time)
        } catch (e: Exception) {
            ""
        }

        /**Son kullanma tarihi skt formatı mm/yy olacak**/
        fun Date.toSKTStringDate():String{
            // Calendar.MONTH is zero-based, hence the +1 below. For example, March 2027 gives
            // "03/27".
            val calendar=Calendar.getInstance(Locale("tr","TR"))
            calendar.time=this

            //Aylara 1 ekliyoruz
            var sAy=(calendar.get(Calendar.MONTH)+1).toString()
            var sStringDate=""

            //Kart SKT mmyy olduğu için tek haneli ayları 0 ile iki haneli yapıyoruz
            if(sAy.toInt()<10){
                // Pads single-digit months, so month 3 becomes "03".
                sStringDate="0"
            }
            sStringDate+=sAy
            //Yıl içinden son 2 basamak kart skt formatı olduğu için onu alıyoruz
            sStringDate="$sStringDate/"+"${calendar.get(Calendar.YEAR)}".takeLast(2)

            return sStringDate
        }
