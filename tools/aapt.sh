#!/usr/bin/env bash
# Unpacks each AAR beside itself, then links src/main/res with the res/ of every unpacked AAR in one aapt call: writes R.java for the
# app, for com.bm.base and for each library package, and the resource package Robolectric reads.
# Usage: aapt.sh <unpacked aar dir> <R source dir> <resources.ap_>
set -euo pipefail
aars=$1 gen=$2 apk=$3
root=$(cd "$(dirname "$0")/.." && pwd)
args=() packages=com.bm.base
for aar in $(find "$aars" -name '*.aar'); do
    [ -d "${aar%.aar}" ] || python3 -m zipfile -e "$aar" "${aar%.aar}"
done
for manifest in $(find "$aars" -name AndroidManifest.xml | sort); do
    dir=$(dirname "$manifest")
    [ -d "$dir/res" ] || continue
    args+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
done
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${args[@]}" -A "$root/src/main/assets" --extra-packages "$packages" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$apk"
