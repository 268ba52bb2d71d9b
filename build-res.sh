#!/usr/bin/env bash
# Unpacks every AAR that Maven copied to target/aar-files: its classes.jar goes into target/classes
# (androidx.test's AARs, which Robolectric brings, into target/test-classes), its res to Debian's aapt,
# which makes R.java and target/resources.ap_ against Debian's framework-res.apk. Called by the build.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/aars target/classes target/test-classes target/generated-sources/r
res=()
packages=()
for file in target/aar-files/*.aar; do
    aar="target/aars/$(basename "$file" .aar)"
    [ -d "$aar" ] || { mkdir -p "$aar" && (cd "$aar" && jar xf "../../../$file"); }
    case "$aar" in *monitor-*|*espresso-*) classes=target/test-classes ;; *) classes=target/classes ;; esac
    [ -f "$aar/classes.jar" ] && (cd "$classes" && jar xf "../../$aar/classes.jar")
    # support-compat is pre-AndroidX: only its classes are wanted, its res repeats androidx core's
    case "$aar" in *support-compat-*) continue ;; esac
    [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
    res+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
