#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars, rewrites the few library
# resources that Debian's aapt v1 rejects, links every resource with aapt into
# target/resources.apk and writes the R classes (see ../shared/BUILD.md).
# Also stages the source folders and files that sources.txt names (paths under
# src/main/java), and stubs/, as links under <build dir>/src, the compilers' only
# source root besides R.
# usage: resources.sh [build dir] [sources file]
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
LIST=${2:-sources.txt}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  [ -e "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -d "$dir/res" ]; then
    # a. <id name="x"/> -> <item type="id" name="x"/>
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    # b. <attr name="android:..." format="..."/>: drop the format
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    # c. forward references in layouts
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # d. fraction dimens
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    # e. API 30+ folders
    find "$dir/res" -maxdepth 1 -type d \( -name '*-v3?' -o -name '*-v3?-*' \) -exec rm -rf {} +
  fi
  touch "$dir/.done"
done

# classes: the old support library first, so that AndroidX's copy of shared classes wins
unpack() { # $1 aar dir, $2 destination
  for j in "$1"/classes.jar "$1"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*' && { unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$2" || true; }; done; true
}
# (again whenever the set of AARs changes)
if [ "$(ls $T/aar)" != "$(cat $T/aar/.classes 2>/dev/null)" ]; then
  for d in $T/aar/com.android.support.* $T/aar/android.arch.*; do [ -d "$d" ] && unpack "$d" $T/classes; done
  for d in $T/aar/*; do
    case "$(basename "$d")" in
      com.android.support.*|android.arch.*) ;;
      androidx.test.*) unpack "$d" $T/test-classes ;;
      *) unpack "$d" $T/classes ;;
    esac
  done
  ls $T/aar > $T/aar/.classes
fi

rm -rf $T/src $T/test-src; mkdir -p $T/src $T/test-src
# every stub, but FraudForce's, which implements fraud.collectors' interface
{ grep -v '^\s*\(#\|!\|$\)' "$LIST"; (cd stubs && ls -d * com/* 2>/dev/null | grep -v '^com$\|^com/iovation' | sed 's#^#stubs/#')
  grep -q '^fraud/collectors' "$LIST" && echo stubs/com/iovation; true; } | while read -r p; do
  base=src/main/java
  case "$p" in stubs/*) base=stubs; p=${p#stubs/} ;; esac
  [ -e "$base/${p%/}" ] || { echo "sources list: no $base/$p" >&2; continue; }
  (cd $base && find "${p%/}" -type f \( -name '*.kt' -o -name '*.java' \)) | while read -r f; do
    mkdir -p "$T/src/$(dirname "$f")"; ln -sf "$PWD/$base/$f" "$T/src/$f"
  done
  # the tests of what is in the build, by the same paths under src/test/java
  [ $base = stubs ] && p=stubs/$p
  if [ -e "src/test/java/${p%/}" ]; then
    (cd src/test/java && find "${p%/}" -type f \( -name '*.kt' -o -name '*.java' \)) | while read -r f; do
      mkdir -p "$T/test-src/$(dirname "$f")"; ln -sf "$PWD/src/test/java/$f" "$T/test-src/$f"
    done
  fi
done
# "!path" lines take a file or folder (of src/main/java or src/test/java) back out
{ grep '^!' "$LIST" || true; } | cut -c2- | while read -r p; do rm -rf "$T/src/$p" "$T/test-src/$p"; done

# aapt: the app's resources first, then each library's (not the old support library's)
args=(); pkgs=()
for d in $T/aar/*; do
  case "$(basename "$d")" in com.android.support.*|android.arch.*|androidx.test.*) continue ;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
done
for d in $T/aar/com.android.support.* $T/aar/android.arch.*; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -I $FW -S src/main/res "${args[@]}" "${assets[@]}" \
  -J $T/generated-sources/r -F $T/resources.apk
# the chip text view's R is checked in with fixed ids
rm -f $T/generated-sources/r/com/miredor/chiptextview/R.java

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.apk
android_custom_package=com.galroza.rewardsapp
PROPS
