/*
 * Decides whether the device looks rooted by running eight separate checks and OR-ing their
 * results. The checks look up installed packages against two name lists, test for files under a
 * set of binary folders, parse the output of the getprop and mount commands, inspect build tag and
 * hardware strings, and run a which su lookup. All shared state is read-only lists in the
 * companion object, so the checks can run in any order and any number of times. isDeviceRooted is
 * the entry point, while detectTestKeys and the two package detectors are also public and can be
 * called alone.
 */
package com.zenvano.mobilsube.Utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.NoSuchElementException
import java.util.Scanner

/**
 * Everything lives in the companion object, so callers use RootUtil.isDeviceRooted(context)
 * without creating an instance.
 */
class RootUtil {
    companion object {

        // Folders that may hold a su or busybox binary; each ends with "/" (see checkForBinary).
        private val suPaths = arrayOf(
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
            "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
            "/system/usr/we-need-root/", "/system/xbin/"
        )

        // Root managers and su front ends.
        private val knownRootAppsPackages = listOf(
            "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
            "com.topjohnwu.magisk", "me.weishu.kernelsu", "me.bmax.apatch"
        )

        // Apps that need root to work or patch other apps.
        private val knownDangerousAppsPackages = listOf(
            "com.koushikdutta.rommanager", "com.koushikdutta.rommanager.license",
            "com.dimonvideo.luckypatcher", "com.chelpus.lackypatch", "com.chelpus.luckypatcher",
            "com.ramdroid.appquarantine", "com.ramdroid.appquarantinepro", "cc.madkite.freedom",
            "com.blackmartalpha", "org.blackmart.market", "de.robv.android.xposed.installer",
            "org.meowcat.edxposed.manager", "org.lsposed.manager"
        )

        // System mount points that must be mounted read-only on a device that is not rooted.
        private val pathsThatShouldNotBeWrtiable = listOf(
            "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"
        )

        /**
         * Every check runs even when an earlier one is already true, because each result is stored
         * before the OR. The per-check results are logged only when at least one is true, so a
         * device that passes produces no debug output here.
         */
        @SuppressLint("LogNotTimber")
        fun isDeviceRooted(context: Context): Boolean {

            val first = detectRootManagementApps(context)
            val second = detectPotentiallyDangerousApps(context)
            val third = checkForBinary("su")
            val fourth = checkForBinary("busybox")
            val fifth = checkForDangerousProps()
            val sixth = checkForRWPaths()
            val seventh = detectTestKeys()
            val eighth = checkSuExists()
            val ninth = (first || second || third || fourth || fifth || sixth || seventh || eighth)

            if (ninth) {
                Log.d("detectRootManagement", first.toString())
                Log.d("detectPotentiallyDange", second.toString())
                Log.d("checkForBinarySu", third.toString())
                Log.d("checkForBinaryBusyBox", fourth.toString())
                Log.d("checkForDangerousProps", fifth.toString())
                Log.d("checkForRWPaths", sixth.toString())
                Log.d("detectTestKeys", seventh.toString())
                Log.d("checkSuExists", eighth.toString())
            }
            return (ninth)
        }

        /**
         * Returns true when the hardware name contains either board string; only detectTestKeys
         * calls it, so a matching device counts the same as a test-keys build.
         */
        private fun isEmulator(): Boolean {
            return when {
                Build.HARDWARE.contains("goldfish") -> true
                Build.HARDWARE.contains("ranchu") -> true
                else -> false
            }
        }

        /**
         * Returns true when any of the five substring or emulator conditions holds, but only if
         * Build.TAGS is non-null; with null tags the result is false whatever the other fields
         * say. For example, a product string of "generic_x86" alone makes the result true.
         */
        fun detectTestKeys(): Boolean {
            var result = false
            val str = Build.TAGS
            if (str != null) {
                val buildTags = Build.TAGS
                val buildFingerprint = Build.FINGERPRINT
                val buildProduct = Build.PRODUCT
                val buildDisplay = Build.DISPLAY
                if (buildTags.contains("test-keys") ||
                    buildFingerprint.contains("generic.*test-keys") ||
                    buildProduct.contains("generic") ||
                    isEmulator() ||
                    buildDisplay.contains(".*test-keys")
                ) {
                    result = true
                }
            }
            return result
        }


        @JvmOverloads
        fun detectRootManagementApps(
            context: Context,
            additionalRootManagementApps: Array<String>? = null
        ): Boolean {
            val packages = mutableListOf<String>()
            packages.addAll(knownRootAppsPackages)
            if (!(additionalRootManagementApps == null || additionalRootManagementApps.isEmpty())) {
                for (packageName in additionalRootManagementApps) {
                    if (packageName != null) {
                        packages.add(packageName)
                    }
                }
            }
            return isAnyPackageFromListInstalled(context, packages)
        }

        /**
         * Same merge and lookup as detectRootManagementApps, but starting from the list of apps
         * that need root or patch other apps.
         */
        @JvmOverloads
        fun detectPotentiallyDangerousApps(
            context: Context,
            additionalDangerousApps: Array<String>? = null
        ): Boolean {
            val packages = mutableListOf<String>()
            packages.addAll(knownDangerousAppsPackages)
            if (!(additionalDangerousApps == null || additionalDangerousApps.isEmpty())) {
                for (packageName in additionalDangerousApps) {
                    if (packageName != null) {
                        packages.add(packageName)
                    }
                }
            }
            return isAnyPackageFromListInstalled(context, packages)
        }

        /**
         * Joins each folder and the file name with no separator, so it depends on every folder
         * ending in "/": "su" under "/system/xbin/" gives "/system/xbin/su". The loop keeps going
         * after a hit, and the result only says whether at least one path exists.
         */
        private fun checkForBinary(filename: String): Boolean {
            var result = false
            for (i in 0 until suPaths.size) {
                val suPath = suPaths[i] + filename
                if (File(suPath).exists()) {
                    result = true
                }
            }
            return result
        }

        /**
         * Runs getprop and reads all of its output as one token, because the "\\A" delimiter
         * matches only at the start of input. Empty output makes next() throw
         * NoSuchElementException, which becomes "". That splits to [""], and dropping trailing
         * empty entries leaves an empty array.
         */
        private fun propsReader(): Array<String> {
            val inputstream: InputStream? = try {
                Runtime.getRuntime().exec("getprop").inputStream
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            val propval = try {
                Scanner(inputstream).useDelimiter("\\A").next()
            } catch (e: NoSuchElementException) {
                ""
            }
            return propval.split("\n").dropLastWhile { it.isEmpty() }.toTypedArray()
        }

        /**
         * Uses the same whole-output read as propsReader, this time for the mount command. It
         * returns null when the command cannot be started and an empty array when it prints
         * nothing.
         */
        private fun mountReader(): Array<String>? {
            val inputstream = try {
                Runtime.getRuntime().exec("mount").inputStream
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } ?: return null

            val propval = try {
                Scanner(inputstream).useDelimiter("\\A").next()
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
                ""
            }
            return propval.split("\n").dropLastWhile { it.isEmpty() }.toTypedArray()
        }

        /**
         * getPackageInfo with flags 0 throws NameNotFoundException for a package that is not
         * installed, which leaves result unchanged. Any package that is found sets result to true
         * and is logged, and the loop does not stop early, so every name is looked up.
         */
        private fun isAnyPackageFromListInstalled(
            context: Context,
            packages: List<String>
        ): Boolean {
            var result = false
            for (packageName in packages) {
                try {
                    val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                    Log.d("isAnyPackageFro:", packageInfo.toString())
                    result = true
                } catch (e: PackageManager.NameNotFoundException) {
                    // Exception catched
                }
            }
            return result
        }

        /**
         * getprop prints lines such as "[ro.debuggable]: [1]". A line counts when it contains a
         * key and also contains that key's bad value wrapped in brackets: here "ro.debuggable" and
         * "[1]" are both present, so the result is true. Because matching is by substring, any
         * longer property name that contains a key is checked the same way.
         */
        private fun checkForDangerousProps(): Boolean {
            val dangerousProps: HashMap<String, String> = HashMap()
            dangerousProps["ro.debuggable"] = "1"
            dangerousProps["ro.secure"] = "0"
            val lines: Array<String> = propsReader()
            var result = false
            for (line in lines) {
                for (key in dangerousProps.keys) {
                    if (line.contains(key)) {
                        val badValue: String? = dangerousProps[key]
                        if (line.contains("[$badValue]")) {
                            result = true
                        }
                    }
                }
            }
            return result
        }

        /**
         * Returns true when any listed system path is mounted with an "rw" option. Lines with
         * fewer than four space-separated fields are skipped, and the "!!" requires mountReader to
         * have returned a non-null array.
         */
        private fun checkForRWPaths(): Boolean {
            var result = false
            val lines = mountReader()
            for (i in lines!!.indices) {
                val line = lines[i]
                //Split lines into parts
                val args = line.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
                if (args.size < 4) {
                    continue
                }
                //Grab the mount point and check partitions. Current Android's mount prints
                // "device on path type fs (options)"; the older form is "device path fs options".
                val onForm = args.size > 5 && args[1] == "on"
                val mountPoint = if (onForm) args[2] else args[1]
                val mountOptions = if (onForm) args[5].removeSurrounding("(", ")") else args[3]
                for (pathToCheck in pathsThatShouldNotBeWrtiable) {
                    if (mountPoint.equals(pathToCheck, ignoreCase = true)) {
                        //Check the flags
                        val splitOptions =
                            mountOptions.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                        for (option in splitOptions) {
                            if (option.equals("rw", ignoreCase = true)) {
                                result = true
                                // Leaves only the option loop; the remaining paths are still
                                // compared, and that cannot turn a true result back to false.
                                break
                            }
                        }
                    }
                }
            }
            return result
        }

        /**
         * Asks which for su, and any line of output means su was found on the PATH. Any Throwable,
         * including failure to start which, gives false, and finally destroys the process whether
         * or not output was read.
         */
        private fun checkSuExists(): Boolean {
            var process: Process? = null
            return try {
                process = Runtime.getRuntime().exec(arrayOf("which", "su"))
                val inp = BufferedReader(InputStreamReader(process.inputStream))
                inp.readLine() != null
            } catch (t: Throwable) {
                false
            } finally {
                process?.destroy()
            }
        }

    }
}
