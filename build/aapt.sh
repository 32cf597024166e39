#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of each AAR on the class paths, rewrites
# the libraries' res into aapt1's dialect and runs Debian's aapt to make R and resources.ap_.
set -euo pipefail
base=$1; target=$2
pkg=com.jalnoria.estadonatural.storefront
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/aapt"

unpack() { # $1 aar, $2 folder, $3 classes folder
  local dir=$2/$(basename "$1" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$1")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$3" && jar xf "$j")
    done
  fi
  return 0
}
for a in "$target"/aar/main/*.aar; do unpack "$a" "$target/aar-x" "$target/classes"; done
for a in "$target"/aar/test/*.aar; do
  [ -f "$target/aar/main/$(basename "$a")" ] || unpack "$a" "$target/aar-test" "$target/test-classes"
done

# Library res in aapt1's dialect.
resArgs=(); extra=()
for d in "$target"/aar-x/*/; do
  [ -d "$d/res" ] || continue
  out=$target/aar-res/$(basename "$d")
  if [ ! -d "$out" ]; then
    mkdir -p "$out" && cp -r "$d/res/." "$out/"
    find "$out" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
    find "$out" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$out" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  resArgs+=(-S "$out")
  if [ -s "$d/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${resArgs[@]}" -A "$base/src/main/assets" \
  -J "$target/generated-sources/aapt" --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=$pkg
EOF
