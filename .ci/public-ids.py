#!/usr/bin/env python3
"""Writes a values/public.xml that pins each drawable in the given res folders at the id the
committed android/support/v7/appcompat/R$drawable.java gives it, so that table and class agree.
Usage: public-ids.py OUT_RES_DIR RES_DIR..."""
import os
import re
import sys

out, res_dirs = sys.argv[1], sys.argv[2:]
table = open("src/main/java/android/support/v7/appcompat/R$drawable.java").read()
ids = dict(re.findall(r"int (\w+)\s*=\s*(0x[0-9a-f]+);", table))
names = set()
for res in res_dirs:
    for folder in os.listdir(res):
        if folder == "drawable" or folder.startswith("drawable-"):
            names.update(f.split(".")[0] for f in os.listdir(os.path.join(res, folder)))
    for folder in os.listdir(res):
        if folder == "values" or folder.startswith("values-"):
            for f in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, f), encoding="utf-8").read()
                names.update(re.findall(r'<(?:drawable|item type="drawable") name="(\w+)"', text))
os.makedirs(os.path.join(out, "values"), exist_ok=True)
with open(os.path.join(out, "values", "public.xml"), "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(names & ids.keys()):
        f.write('    <public type="drawable" name="%s" id="%s" />\n' % (name, ids[name]))
    f.write("</resources>\n")
