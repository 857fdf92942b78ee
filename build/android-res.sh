#!/usr/bin/env bash
# Explodes the AARs that maven-dependency-plugin copied, puts their classes on the
# class path (target/classes, target/test-classes), runs Debian's aapt over the app's
# and the libraries' res/ folders, and writes Robolectric's test_config.properties.
# Usage: android-res.sh <basedir> <app package>
set -euo pipefail
B=$1; PKG=$2
T=$B/target
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

explode() { # $1 = dir of *.aar, $2 = classes output dir
  local aar name d j
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); d=$T/aar/$name
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
    rm -f "$2"/META-INF/MANIFEST.MF
    # make aapt2-era library resources acceptable to aapt 1:
    #  - <id name="x"/> shorthand            -> <item type="id" name="x"/>
    #  - <attr format=".." name="android:x"/> -> <attr name="android:x"/> (no re-declared format for framework attrs)
    #  - "@id/x" forward references in layouts -> "@+id/x"
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
}
explode "$T/aars/main" "$T/classes"
explode "$T/aars/test" "$T/test-classes"

# aapt: app res first (wins), then each library's res as overlay
args=(package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -I "$FRAMEWORK_RES" -S "$B/src/main/res")
pkgs=()
for aar in "$T"/aars/main/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  [ -d "$d/res" ] && args+=(-S "$d/res")
  # a library needs an R class if it has resources (R.txt non-empty)
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
[ -d "$B/src/main/assets" ] && args+=(-A "$B/src/main/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
args+=(--extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_")
printf '%q ' "$AAPT" "${args[@]}" > "$T/aapt-command.txt"
"$AAPT" "${args[@]}"

# Robolectric (binary resources) finds the packaged resources through this file
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
